/*
 * Sets a loaded drawable on an ImageView only if the view still exists and still carries the tag
 * the request was made with.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class WeakImageCallback implements BitmapLoadCallback {

  /**
   * Soft reference, so the view can still be reclaimed before a late load finishes.
   */
  private final SoftReference viewRef;
  private final String expectedTag;

  public WeakImageCallback(ImageView iv, String tag) {
    viewRef = new SoftReference(iv);
    expectedTag = tag;
  }

  @Override
  public final void onLoaded(BitmapDrawable bd) {
    ImageView iv = (ImageView)viewRef.get();
    if (iv != null) {
      Object tag = iv.getTag();
      if (tag != null && tag instanceof String) {
        // Case-insensitive match.
        if (((String)tag).equalsIgnoreCase(expectedTag)) {
          iv.setImageDrawable(bd);
          // Clearing the tag means a second delivery for the same path leaves the view alone.
          iv.setTag(null);
        }
      }
    }
  }
}
