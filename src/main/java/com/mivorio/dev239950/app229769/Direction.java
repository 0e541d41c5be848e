package com.mivorio.dev239950.app229769;

/**
 * Enum value signaling the direction in which we are scrolling.
 */
enum Direction {
  /**
   * Scrolling toward the previous item.
   */
  TO_PREVIOUS,
  TO_NEXT
}
