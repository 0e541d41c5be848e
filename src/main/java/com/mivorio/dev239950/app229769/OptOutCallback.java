/*
 * Stores each opt-out change through the shared tracker, negating the flag first, so true here is
 * stored as false.
 */
package com.mivorio.dev239950.app229769;

final class OptOutCallback implements OptOutListener {

  final AnalyticsTracker tracker;

  OptOutCallback(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onOptOut(boolean optedOut) {
    AnalyticsTracker.getInstance().setPersistedOptOut(!optedOut);
  }
}
