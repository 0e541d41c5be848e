/*
 * Applies pinch factors to ImageViewTouch. It multiplies the stored scaleFactor by the gesture's
 * factor and clamps the result to 0.9 up to max zoom; for example, 2.0 × 0.5 gives 1.0.
 */
package com.mivorio.dev239950.app229769;

final class ImageScaleListener implements ScaleListener {
    final ImageViewTouch touch;

    ImageScaleListener(ImageViewTouch touch) {
      this.touch = touch;
    }

    @Override
    public final boolean onScale(float scale, float focusX, float focusY) {
      touch.scaling = true;
      float requested = touch.scaleFactor * scale;
      float clamped = Math.min(touch.getMaxZoom(), Math.max(requested, 0.9F));
      touch.zoomTo(clamped, focusX, focusY);
      touch.scaleFactor = Math.min(touch.getMaxZoom(), Math.max(clamped, 0.9F));
      touch.zoomDirection = 1;
      touch.invalidate();
      return true;
    }
}
