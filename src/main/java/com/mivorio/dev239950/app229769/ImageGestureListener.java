/*
 * Turns gesture callbacks into actions on one ImageViewTouch. Double taps animate toward a clamped
 * zoom. Single-pointer scrolls and flings pan the image, but only while the scale detector's
 * onTouchDown is false. Long presses and confirmed single taps become view clicks.
 */
package com.mivorio.dev239950.app229769;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touch;

    ImageGestureListener(ImageViewTouch touch) {
      this.touch = touch;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
      float scale = touch.getScale();
      float nextScale = touch.computeDoubleTapScale(scale, touch.getMaxZoom());
      // Clamped to 0.9 up to the max zoom, the same range ImageScaleListener keeps. Storing it in
      // scaleFactor makes the next pinch start from this scale.
      float targetScale = Math.min(touch.getMaxZoom(), Math.max(nextScale, 0.9F));
      touch.scaleFactor = targetScale;
      touch.zoomToAnimated(targetScale, e.getX(), e.getY(), 200F);
      touch.invalidate();
      return super.onDoubleTap(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // The start event can be null, as for a scroll, so the fling is dropped.
      if (e1 == null) {
        return false;
      }
      if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
        return false;
      }
      // While onTouchDown reports true, the fling is ignored and the image does not pan.
      if (touch.scaleDetector.onTouchDown()) {
        return false;
      } else {
        // Velocity is divided by 3 before panning; for example, 900 px/s becomes 300.
        touch.flingBy(velocityX / 3F, velocityY / 3F);
        touch.invalidate();
        return super.onFling(e1, e2, velocityX, velocityY);
      }
    }

    @Override
    public final void onLongPress(MotionEvent e) {
      super.onLongPress(e);
      if (!touch.scaling) {
        touch.performLongClick();
        ImageViewTouch.onLongClickPerformed();
      }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      if (e1 == null || e2 == null) {
        return false;
      }
      if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
        return false;
      }
      if (touch.scaleDetector.onTouchDown()) {
        return false;
      }
      if (touch.getScale() == 1.0F) {
        return false;
      } else {
        // Scrolls at exactly scale 1.0 were rejected above. The distances are negated because
        // scroll distance runs opposite to the finger's motion.
        touch.scrollBy(-distanceX, -distanceY);
        touch.invalidate();
        return super.onScroll(e1, e2, distanceX, distanceY);
      }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
      if (touch.performClick()) {
        return true;
      } else {
        return super.onSingleTapConfirmed(e);
      }
    }
}
