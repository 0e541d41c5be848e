/*
 * Callback that is given the MultiTouchDetector whose span, focus and deltas describe the gesture.
 */
package com.mivorio.dev239950.app229769;

public interface GestureListener {

  public abstract boolean onGesture(MultiTouchDetector detector);
}
