package com.mivorio.dev239950.app229769;

/**
 * Easing helper.
 */
public final class CubicEase {

  // Cubic ease-out: d is the elapsed time, b the total change, c the duration.
  public static float ease(float d, float b, float c) {
    // With d equal to c the result is b; with d 0 it is 0; at half time it is 0.875 times b.
    return b * ((d = d / c - 1) * d * d + 1);
  }
}
