package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * A page's photo, which reports the end of its load to the pager.
 */
public final class PhotoPagerImageView extends ImageViewTouch {

  PhotoPagerController controller;

  public PhotoPagerImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows the bitmap at its fitted size, undoing any zoom.
   */
  public final void setImageBitmapReset(Bitmap bitmap) {
    // Cleared together with the zoom, so a new photo starts unscaled.
    scaleFactor = 1F;
    setImageRotateBitmap(bitmap, 0, true);
    // With no controller set, the end of the load isn't reported.
    if (controller != null) {
      controller.stopLoad();
    }
  }
}
