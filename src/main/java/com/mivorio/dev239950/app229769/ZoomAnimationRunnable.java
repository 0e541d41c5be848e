package com.mivorio.dev239950.app229769;

import android.graphics.RectF;

/**
 * Pans by endX and endY over 500 ms with cubic easing, then re-centers the image.
 */
final class ZoomAnimationRunnable implements Runnable {
    final ImageViewTouchBase base;
    final float duration;
    final long startTime;
    final float endX;
    final float endY;
    float lastX;
    float lastY;

    ZoomAnimationRunnable(ImageViewTouchBase imageviewtouchbase, long l, float f, float f1) {
      this.base = imageviewtouchbase;
      duration = 500F;
      startTime = l;
      endX = f;
      endY = f1;
      lastX = 0.0F;
      lastY = 0.0F;
    }

    @Override
    public final void run() {
      long l = System.currentTimeMillis();
      // Elapsed time is capped at the duration so the last frame lands exactly on the end offset.
      float f = Math.min(duration, l - startTime);
      float f1 = CubicEase.ease(f, endX, duration);
      float f2 = CubicEase.ease(f, endY, duration);
      // Only the delta since the previous frame is applied, because panBy is relative.
      base.panBy(f1 - lastX, f2 - lastY);
      lastX = f1;
      lastY = f2;
      if (f < duration) {
        // Reposts itself until the duration has passed.
        base.handler.post(this);
      } else {
        // animation finished: move back into the centered bounds if needed
        RectF rectf = base.getCenter();
        if (rectf.left != 0.0F || rectf.top != 0.0F) {
          base.scrollBy(rectf.left, rectf.top);
        }
      }
    }
}
