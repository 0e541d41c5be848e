/*
 * Animates a pan over a fixed 500 ms by reposting itself to the view's handler. Each run eases x
 * and y toward endX and endY and applies only the change since the last frame. At the end it
 * scrolls the image back into its centered bounds.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.RectF;

final class ZoomAnimationRunnable implements Runnable {
    final ImageViewTouchBase base;
    final float duration;
    final long startTime;
    final float endX;
    final float endY;
    float lastX;
    float lastY;

    ZoomAnimationRunnable(ImageViewTouchBase base, long startTime, float endX, float endY) {
      this.base = base;
      duration = 500F;
      this.startTime = startTime;
      this.endX = endX;
      this.endY = endY;
      lastX = 0.0F;
      lastY = 0.0F;
    }

    @Override
    public final void run() {
      long now = System.currentTimeMillis();
      float elapsed = Math.min(duration, now - startTime);
      float x = CubicEase.ease(elapsed, endX, duration);
      float y = CubicEase.ease(elapsed, endY, duration);
      // Passing deltas rather than totals makes all the pans add up to the final eased value. For
      // example, eased x values of 40 then 70 pan by 40 then 30.
      base.panBy(x - lastX, y - lastY);
      lastX = x;
      lastY = y;
      if (elapsed < duration) {
        base.handler.post(this);
      } else {
        // animation finished: move back into the centered bounds if needed
        RectF center = base.getCenter();
        if (center.left != 0.0F || center.top != 0.0F) {
          base.scrollBy(center.left, center.top);
        }
      }
    }
}
