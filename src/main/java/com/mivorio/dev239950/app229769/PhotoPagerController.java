package com.mivorio.dev239950.app229769;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Helps manage a {@link PhotoViewPager} by reporting the load state of
 * the weakly held {@link ImageView} to it.
 */
public final class PhotoPagerController {
  /**
   * The pager may be null, in which case load reports are skipped.
   */
  PhotoViewPager pager = null;
  /**
   * Held weakly so the controller does not keep a discarded view alive.
   */
  private WeakReference imageRef = null;

  public PhotoPagerController(PhotoViewPager photoViewPager) {
    pager = photoViewPager;
    // Starts with a reference to null, so getImageView returns null until a view is set.
    setImageView(null);
  }

  /**
   * Gets the current weak reference value held as an ImageView
   * or null if gone.
   */
  private ImageView getImageView() {
    return imageRef != null ? (ImageView) imageRef.get() : null;
  }

  /**
   * To be called when a load begins.
   * @see PhotoViewPager
   */
  public final void startLoad() {
    final ImageView imageView = getImageView();
    // Nothing is reported if the view has been collected or no pager is set.
    if (imageView != null && pager != null) {
      pager.setImageLoading(imageView, true);
    }
  }

  /**
   * Sets the {@link ImageView} whose load state is reported to the pager.
   */
  public final void setImageView(ImageView newView) {
    // Replaces any earlier view. Passing null stops all reports.
    imageRef = new WeakReference(newView);
  }

  /**
   * To be called when the current load ends.
   * @see PhotoViewPager
   */
  public final void stopLoad() {
    final ImageView imageView = getImageView();
    if (imageView != null && pager != null) {
      pager.setImageLoading(imageView, false);
    }
  }
}
