package com.mivorio.dev239950.app229769;

/**
 * Indicates a side
 */
enum Side {
  /**
   * NONE means no side.
   */
  NONE,
  LEFT,
  RIGHT
}
