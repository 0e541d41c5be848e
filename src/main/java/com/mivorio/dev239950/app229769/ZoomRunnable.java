/*
 * Animates a zoom linearly. Each run sets the scale to startScale plus scaleRate times the elapsed
 * ms, applies it around the focus point, and reposts itself until duration has passed.
 */
package com.mivorio.dev239950.app229769;

final class ZoomRunnable implements Runnable {
    final ImageViewTouchBase base;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleRate;
    final float focusX;
    final float focusY;

    ZoomRunnable(ImageViewTouchBase base, float duration, long startTime, float startScale, float scaleRate, float focusX, float focusY) {
      this.base = base;
      this.duration = duration;
      this.startTime = startTime;
      this.startScale = startScale;
      this.scaleRate = scaleRate;
      this.focusX = focusX;
      this.focusY = focusY;
    }

    @Override
    final public void run() {
      long now = System.currentTimeMillis();
      // Capping elapsed makes the last frame land exactly on the end scale, for example 1 + 0.002
      // × 500 = 2.
      float elapsed = Math.min(duration, now - startTime);
      float scale = startScale + scaleRate * elapsed;
      base.zoomTo(scale, focusX, focusY);
      if (elapsed < duration) {
        base.handler.post(this);
      }
    }

}
