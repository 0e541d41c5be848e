/*
 * Implements the analytics library interface that AnalyticsTracker.setOptOutListener registers,
 * and passes each boolean it receives to the wrapped OptOutListener.
 */
package com.mivorio.dev239950.app229769;

final class ForwardingOptOutListener implements com.google.analytics.tracking.android.as {

  final OptOutListener listener;
  final AnalyticsTracker tracker;

  ForwardingOptOutListener(AnalyticsTracker tracker, OptOutListener listener) {
    this.tracker = tracker;
    this.listener = listener;
  }

  @Override
  public final void a(boolean optedOut) {
    listener.onOptOut(optedOut);
  }
}
