/*
 * Abstract touch handler: subclasses process MotionEvents and report touch-down state; it also
 * holds a ScaleListener.
 */
package com.mivorio.dev239950.app229769;

import android.view.MotionEvent;

public abstract class TouchHandler {
  ScaleListener listener;
  
  public abstract boolean onTouchDown();
  
  public abstract boolean onTouchEvent(MotionEvent event);

}
