/*
 * Gesture listener that accepts every gesture by always returning true.
 */
package com.mivorio.dev239950.app229769;

public class DefaultGestureListener implements GestureListener {

  @Override
  public boolean onGesture(MultiTouchDetector detector) {
    return true;
  }
}
