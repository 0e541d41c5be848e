package com.mivorio.dev239950.app229769;

import android.app.Activity;

/**
 * Tells whether an activity can still take delayed work on its views.
 */
final class ActivityStateChecker {

  /**
   * Both checks are needed, because a finishing activity is not yet destroyed.
   */
  static boolean isUsable(Activity activity) {
    return !activity.isFinishing() && !activity.isDestroyed();
  }
}
