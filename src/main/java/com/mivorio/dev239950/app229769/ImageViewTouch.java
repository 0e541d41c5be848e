package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A zoomable photo: double tap zooms in steps, a pinch scales around its focus, a drag or fling
 * pans the zoomed photo.
 */
public class ImageViewTouch extends ImageViewTouchBase {

  final TouchHandler scaleDetector;
  private final GestureDetector gestureDetector;
  float scaleFactor = 1F;
  boolean scaling;
  /**
   * 1 while double taps zoom in, -1 when the next one goes back to the fitted size.
   */
  int zoomDirection = 1;
  private final float maxZoom = 3F;

  public ImageViewTouch(Context context, AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new MultiTouchHandler(context);
    scaleDetector.listener = new ImageScaleListener(this);
    gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Both detectors see every event, so a pinch and a tap, drag or fling are read from the same
    // stream.
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      scaling = false;
      // A pinch below the fitted size springs back to it.
      if (getScale() < 1F) {
        scaleFactor = 1F;
        // Springs back around the view centre over 50 ms.
        zoomToAnimated(1F, getWidth() / 2F, getHeight() / 2F, 50F);
      }
    }
    return true;
  }

  float getMaxZoom() {
    return maxZoom;
  }

  /**
   * The next double tap's scale: twice the current one up to the maximum, then the fitted size.
   */
  float computeDoubleTapScale(float scale, float maxZoom) {
    if (zoomDirection != 1) {
      zoomDirection = 1;
      return 1F;
    }
    // Starting at 1 with a maximum of 3, taps give 2, then 3 (because 4 would pass it), then 1.
    if (scale * 2F < maxZoom) {
      return scale * 2F;
    }
    zoomDirection = -1;
    return maxZoom;
  }

  void zoomToAnimated(float scale, float centerX, float centerY, float durationMs) {
    float startScale = getScale();
    // The rate is the scale change per millisecond. For example, going from 1 to 2 over 50 ms
    // gives 0.02.
    handler.post(new ZoomRunnable(this, durationMs, System.currentTimeMillis(), startScale,
        (scale - startScale) / durationMs, centerX, centerY));
  }

  void flingBy(float dx, float dy) {
    handler.post(new ZoomAnimationRunnable(this, System.currentTimeMillis(), dx, dy));
  }

  /**
   * Called after the gesture listener performed a long click; the long-click listener has done
   * the work already.
   */
  static void onLongClickPerformed() {
  }
}
