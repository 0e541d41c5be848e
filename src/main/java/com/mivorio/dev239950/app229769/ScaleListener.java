package com.mivorio.dev239950.app229769;

/**
 * Receives each step of a pinch: the scale since the previous step, around its focus.
 */
public interface ScaleListener {

  /**
   * A scale above 1 means the fingers moved apart since the previous step.
   */
  boolean onScale(float scale, float focusX, float focusY);
}
