/*
 * Stand-in for the analytics library's dispatcher (see ap): keeps the dispatch period it is given.
 * With nothing to send anywhere, it dispatches nothing.
 */
package com.google.analytics.tracking.android;

public class v {

  private static final v instance = new v();
  int dispatchPeriod;

  public static v a() {
    return instance;
  }

  public void a(int seconds) {
    dispatchPeriod = seconds;
  }
}
