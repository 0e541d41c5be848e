/*
 * Holds the one AnalyticsTracker that getInstance returns, built when this class is first loaded.
 */
package com.mivorio.dev239950.app229769;

final class AnalyticsHolder {

  public static final AnalyticsTracker instance;

  static {
    instance = new AnalyticsTracker();
  }
}
