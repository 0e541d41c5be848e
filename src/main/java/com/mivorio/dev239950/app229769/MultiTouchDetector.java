/*
 * Holds the state of a two-finger gesture and derives measurements from pairs of MotionEvents.
 * update keeps a copy of the new event and compares it with currentEvent to set the pointer span,
 * the earlier event's pointer offset, the focus midpoint, the elapsed time and the pressure sums.
 * getSpanLength and getDeltaLength compute their lengths only when first asked. reset recycles
 * both stored events and clears the flags.
 */
package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchDetector {

  Context context;
  GestureListener listener;
  boolean started;
  /**
   * Scaled edge slop taken from the device's ViewConfiguration.
   */
  float edgeSlop;
  float lastX;
  float lastY;
  float focusX;
  float focusY;
  float pressureSum;
  float prevPressureSum;
  float spanCache;
  long timeDelta;
  MotionEvent currentEvent;
  boolean pending;
  private MotionEvent previousEvent;
  private float deltaX;
  private float deltaY;
  private float spanX;
  private float spanY;
  private float spanLength;
  private float deltaLength;

  public MultiTouchDetector(Context context, GestureListener listener) {
    ViewConfiguration config = ViewConfiguration.get(context);
    this.context = context;
    this.listener = listener;
    edgeSlop = config.getScaledEdgeSlop();
  }

  /**
   * Screen X of the second pointer: the first pointer's raw-minus-view offset is added to pointer
   * 1's view X. For example, raw 150, x 50 and x(1) 80 give 180.
   */
  static float computeX(MotionEvent event) {
    return event.getRawX() - event.getX() + event.getX(1);
  }

  static float computeY(MotionEvent event) {
    return event.getRawY() - event.getY() + event.getY(1);
  }

  final void reset() {
    if (currentEvent != null) {
      currentEvent.recycle();
      currentEvent = null;
    }
    if (previousEvent != null) {
      previousEvent.recycle();
      previousEvent = null;
    }
    pending = false;
    started = false;
  }

  public final float getSpanLength() {
    // -1 marks the cached length as stale, and update sets it back, so the square root is taken at
    // most once per event pair; spanX 3 and spanY 4 give 5.
    if (spanLength == -1.f) {
      spanLength = (float)Math.sqrt(spanX * spanX + spanY * spanY);
    }
    return spanLength;
  }

  public final float getDeltaLength() {
    if (deltaLength == -1.f) {
      deltaLength = (float)Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }
    return deltaLength;
  }

  /**
   * currentEvent must already be set, and both events need at least two pointers, since indices 0
   * and 1 are read from each.
   */
  final void update(MotionEvent event) {
    if (previousEvent != null) {
      previousEvent.recycle();
    }
    // obtain makes a separate copy, so the caller may recycle event afterwards.
    previousEvent = MotionEvent.obtain(event);
    spanLength = -1.f;
    deltaLength = -1.f;
    spanCache = -1.f;

    MotionEvent prev = currentEvent;

    float x1 = prev.getX(0);
    float y1 = prev.getY(0);
    float x2 = prev.getX(1);
    float y2 = prev.getY(1);

    float x3 = event.getX(0);
    float y3 = event.getY(0);
    float x4 = event.getX(1);
    float y4 = event.getY(1);

    deltaX = x2 - x1;
    deltaY = y2 - y1;

    spanX = x4 - x3;
    spanY = y4 - y3;

    // Midpoint of the new event's two pointers: x3 100 and x4 200 give spanX 100 and focusX 150.
    focusX = x3 + spanX * 0.5f;
    focusY = y3 + spanY * 0.5f;

    timeDelta = event.getEventTime() - prev.getEventTime();

    pressureSum = event.getPressure(0) + event.getPressure(1);
    prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
  }
}
