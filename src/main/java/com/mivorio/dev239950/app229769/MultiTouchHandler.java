package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Drives a MultiTouchDetector from touch events and reports each two-finger step to the
 * ScaleListener as the ratio of the new span to the previous one, around the focus.
 */
final class MultiTouchHandler extends TouchHandler {

  private final MultiTouchDetector detector;

  MultiTouchHandler(Context context) {
    detector = new MultiTouchDetector(context, new DefaultGestureListener());
  }

  /**
   * True from the second finger down until a finger lifts.
   */
  @Override
  public boolean onTouchDown() {
    return detector.pending || detector.started;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_DOWN:
        // Only the second finger starts a pinch; a third finger doesn't restart it.
        if (event.getPointerCount() == 2) {
          detector.reset();
          // Stores a copy, because the system reuses the event after dispatch. The copy is
          // recycled at the next move.
          detector.currentEvent = MotionEvent.obtain(event);
          detector.pending = true;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (onTouchDown() && event.getPointerCount() > 1) {
          // update reads the previous event from currentEvent, which then moves on.
          detector.update(event);
          detector.currentEvent.recycle();
          detector.currentEvent = MotionEvent.obtain(event);
          // Steps with a zero previous span are skipped, since they would divide by zero.
          if (detector.getDeltaLength() > 0F && detector.listener.onGesture(detector)) {
            detector.pending = false;
            detector.started = true;
            // For example, fingers moving from 200 to 220 pixels apart report 1.1.
            listener.onScale(detector.getSpanLength() / detector.getDeltaLength(),
                detector.focusX, detector.focusY);
          }
        }
        break;
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Any lifted finger ends the pinch, even when two fingers remain down.
        detector.reset();
        break;
      default:
        break;
    }
    return onTouchDown();
  }
}
