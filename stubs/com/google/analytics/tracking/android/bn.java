/*
 * Stand-in for the analytics library's tracker (see ap): each screen view, event or exception it
 * sends becomes one hit, "type tracking-id app-version detail", kept by the library.
 */
package com.google.analytics.tracking.android;

public class bn {

  private final ap library;
  private final String trackingId;
  private boolean flag;
  private String appVersion;

  bn(ap library, String trackingId) {
    this.library = library;
    this.trackingId = trackingId;
  }

  /** A setting the app turns on; kept, and sent with nothing. */
  public void a(boolean flag) {
    this.flag = flag;
  }

  public void b(String appVersion) {
    this.appVersion = appVersion;
  }

  /** Sends a screen view. */
  public void c(String screenName) {
    send("screenview", screenName);
  }

  /** Sends an event. */
  public void a(String category, String action, String label, Long value) {
    send("event", category + "/" + action + "/" + label + "/" + value);
  }

  void send(String type, String detail) {
    library.send(type + " " + trackingId + " " + appVersion + " " + detail);
  }
}
