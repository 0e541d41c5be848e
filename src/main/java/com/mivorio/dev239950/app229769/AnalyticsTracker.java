/*
 * Wraps an analytics library behind one shared tracker that getInstance returns. init must run
 * before the other calls do anything, because it fills the library fields. While appContext is
 * still null, a run that leaves a tracker also registers an opt-out listener and installs a
 * default uncaught-exception handler. setScreen and trackEvent send only while a tracker exists
 * and the static enabled flag is true. The opt-out setters need only the library object.
 */
package com.mivorio.dev239950.app229769;

import android.content.Context;

public final class AnalyticsTracker {

  /**
   * Static switch read by init, setScreen and trackEvent; no code here changes it.
   */
  private static boolean enabled = true;

  private Context appContext;
  private com.google.analytics.tracking.android.ap analytics;
  private com.google.analytics.tracking.android.bn defaultTracker;

  AnalyticsTracker() {}

  public static AnalyticsTracker getInstance() {
    return AnalyticsHolder.instance;
  }

  public final void init(Context context) {
    // Read before the fields are set, so the listener and exception handler are installed only on
    // a call made while appContext is still null; later calls reset the fields but skip that
    // setup.
    boolean init = appContext == null;
    if (context != null && enabled) {
      appContext = context.getApplicationContext();
      analytics = com.google.analytics.tracking.android.ap.a(context);
      defaultTracker = analytics.a("UA-XXXXXXXX-X");
      defaultTracker.a(true);
      defaultTracker.b("3.1.3");
    }

    if (init && defaultTracker != null) {
      setOptOutListener(new OptOutCallback(this));

      com.google.analytics.tracking.android.v.a().a(300);
      // The handler that was already installed is passed to the new one, so it is not simply
      // dropped.
      Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
      com.google.analytics.tracking.android.s handler = new com.google.analytics.tracking.android.s(defaultTracker,
          com.google.analytics.tracking.android.v.a(), currentHandler, appContext);
      Thread.setDefaultUncaughtExceptionHandler(handler);
    }
  }

  public final void setOptOutListener(OptOutListener listener) {
    if (analytics != null) {
      analytics.a(new ForwardingOptOutListener(this, listener));
    }
  }

  public final void setScreen(String screenName) {
    if (defaultTracker != null && enabled) {
      defaultTracker.c(screenName);
    }
  }

  public final void trackEvent(String category, String action, String label, Long value) {
    if (defaultTracker != null && enabled) {
      // A null label is replaced by the package name, so every event carries a label.
      String lbl = label == null ? "com.mivorio.dev239950.app229769" : label;
      defaultTracker.a(category, action, lbl, value);
    }
  }

  public final void setOptOut(boolean optOut) {
    if (analytics != null) {
      analytics.b(optOut);
    }
  }

  public final void sendEmptyEvent() {
    trackEvent("", "", "", 0L);
  }

  /**
   * Passes appContext, which stays null until init has run with a non-null context.
   */
  public final void setPersistedOptOut(boolean enabled) {
    OptOutPreferences.store(appContext, enabled);
  }
}
