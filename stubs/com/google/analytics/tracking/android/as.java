/*
 * Stand-in for the analytics library's opt-out callback (see ap): told whether the user opted out.
 */
package com.google.analytics.tracking.android;

public interface as {

  void a(boolean optedOut);
}
