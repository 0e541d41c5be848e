package com.mivorio.dev239950.app229769;

/**
 * Applies pinch scale deltas relative to the last stored scale factor.
 */
final class ImageScaleListener implements ScaleListener {
    final ImageViewTouch touch;

    ImageScaleListener(ImageViewTouch touch) {
      this.touch = touch;
    }

    @Override
    public final boolean onScale(float f, float f1, float f2) {
      // Marks a pinch in progress, which suppresses long clicks in the gesture listener.
      touch.scaling = true;
      float f3 = touch.scaleFactor * f;
      // Clamped to 0.9 up to the maximum zoom. At 2.0 with a pinch of 1.5 and a maximum of 2.5,
      // the zoom goes to 2.5.
      float f4 = Math.min(touch.getMaxZoom(), Math.max(f3, 0.9F));
      touch.zoomTo(f4, f1, f2);
      touch.scaleFactor = Math.min(touch.getMaxZoom(), Math.max(f4, 0.9F));
      touch.zoomDirection = 1;
      touch.invalidate();
      return true;
    }
}
