package com.mivorio.dev239950.app229769;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

/**
 * A callback for resetting the bitmap held on a PhotoPagerImageView.
 */
public final class PhotoBitmapCallback implements BitmapLoadCallback {
  /**
   * Held softly, so a collected view makes the callback do nothing.
   */
  private final SoftReference view;
  private final String tag;
  
  /**
   * Instantiates the callback with the view and the tag to determine
   * that the view hasn't been reused before accepting the set data.
   */
  public PhotoBitmapCallback(PhotoPagerImageView view, String tag) {
    this.view = new SoftReference(view);
    this.tag = tag;
  }

  @Override
  public final void onLoaded(BitmapDrawable drawable) {
    // recover the view and its old tag value
    PhotoPagerImageView resetView = (PhotoPagerImageView) view.get();
    if (resetView == null) {
      return;
    }
    Object resetTag = resetView.getTag();
    // quick exit if the tag isn't a string
    if (resetTag == null || !(resetTag instanceof String)) {
      return;
    }
    // The match ignores case. A view reused for another image carries a different tag and is left
    // untouched.
    if (((String) resetTag).equalsIgnoreCase(tag)) {
      // we've matched so set the bitmap
      resetView.setImageBitmapReset(drawable.getBitmap());

      // remove the tag after reset
      resetView.setTag(null);
    }
  }
}
