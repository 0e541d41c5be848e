package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The viewer's pager. It leaves drags to a zoomed-in photo, which pans, and shows a page's
 * progress indicator while its photo loads.
 */
public final class PhotoViewPager extends ViewPager {

  public PhotoViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setImageLoading(ImageView view, boolean loading) {
    // The progress view must share a parent with the image.
    View progress = ((View) view.getParent()).findViewById(R.id.progress);
    progress.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The cast holds only inside Gallery15346.
    PhotoViewerFragment page = ((Gallery15346) getContext()).getPhotoViewerFragment();
    // Above the fitted size, a drag pans the photo, so the pager doesn't take it to change page.
    if (page != null && page.image != null && page.image.getScale() > 1F) {
      return false;
    }
    return super.onInterceptTouchEvent(event);
  }
}
