/*
 * Stand-in for the analytics library's exception reporter (see ap): records an uncaught exception
 * as a hit, then hands it to the handler that was installed before.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler {

  private final bn tracker;
  private final Thread.UncaughtExceptionHandler previous;

  public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
    this.tracker = tracker;
    this.previous = previous;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    tracker.send("exception", thread.getName() + ": " + throwable);
    if (previous != null) {
      previous.uncaughtException(thread, throwable);
    }
  }
}
