package com.mivorio.dev239950.app229769;

/**
 * The way an ad panel slides out of view.
 */
public enum SlideDirection {
  /**
   * AdMobNetwork shows its panel with DOWN.
   */
  DOWN,
  UP
}
