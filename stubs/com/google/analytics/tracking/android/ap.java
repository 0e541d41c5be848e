/*
 * Stand-in for the analytics library's entry point, which no registry here serves. Written from
 * this app's calls alone (AnalyticsTracker, ForwardingOptOutListener); it sends nothing anywhere.
 * It keeps the hits its trackers send, in memory, and drops them while the opt-out flag is set;
 * the flag itself is kept in the app's private preferences, so it lasts across restarts.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ap {

  private static final String OPT_OUT = "opt_out";
  private static ap instance;

  /** Every hit sent while not opted out, oldest first. */
  public final List<String> hits = new ArrayList<String>();
  private Context context;

  public static synchronized ap a(Context context) {
    if (instance == null) {
      instance = new ap();
    }
    instance.context = context.getApplicationContext();
    return instance;
  }

  /** The tracker for this tracking id. */
  public bn a(String trackingId) {
    return new bn(this, trackingId);
  }

  /** Answers the opt-out request with the current flag. */
  public void a(as callback) {
    callback.a(preferences().getBoolean(OPT_OUT, false));
  }

  /** Sets the opt-out flag. */
  public void b(boolean optOut) {
    preferences().edit().putBoolean(OPT_OUT, optOut).commit();
  }

  synchronized void send(String hit) {
    if (!preferences().getBoolean(OPT_OUT, false)) {
      hits.add(hit);
    }
  }

  private SharedPreferences preferences() {
    return context.getSharedPreferences("analytics_stand_in", Context.MODE_PRIVATE);
  }
}
