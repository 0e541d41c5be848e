/*
 * Tests the settings screen's usage-statistics checkbox and the analytics it controls, reading
 * hits from ap, whose single in-memory list is shared and grows across calls. The first test
 * unticks the box, checks that an event then adds no hit and that the unticked state survives
 * recreation, then ticks it again. The second checks screen-view hits for the index and the
 * viewer, and that the crash handler records an exception hit before passing the throwable to the
 * handler installed before it.
 */
package com.mivorio.dev239950.app229769;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.widget.GridView;
import android.widget.ListView;

import com.google.analytics.tracking.android.ap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreferencesAnalyticsTest {

  static CheckBoxPreference sendStatistics(MivorioPreferencesActivity activity) {
    // The checkbox is found by its preference key.
    return (CheckBoxPreference) activity.findPreference("send_usage_statistics");
  }

  @Test
  public void untickingTheSettingOptsOutAndStaysUnticked() {
    Gallery15346_Index index = Robolectric.setupActivity(Gallery15346_Index.class);
    shadowOf(index).clickMenuItem(R.id.preferences);
    // The preferences screen is built from the intent the index menu started, as the system would.
    ActivityController<MivorioPreferencesActivity> controller = Robolectric
        .buildActivity(MivorioPreferencesActivity.class, shadowOf(index).getNextStartedActivity()).setup();
    // Ticked by default.
    assertTrue(sendStatistics(controller.get()).isChecked());
    // hits is the live list, so its size later reflects new hits.
    List<String> hits = ap.a(index).hits;

    ListView list = controller.get().getListView();
    // Clicking the first row toggles the checkbox.
    list.performItemClick(list.getChildAt(0), 0, 0);
    assertFalse(sendStatistics(controller.get()).isChecked());
    // With the box unticked, ap drops every hit while its opt-out flag is set, so the event adds
    // none.
    int sent = hits.size();
    AnalyticsTracker.getInstance().trackEvent("photo", "share", null, null);
    assertEquals(sent, hits.size());

    controller.recreate();
    // After recreation the box is still unticked, so the setting is kept outside the activity
    // instance.
    assertFalse(sendStatistics(controller.get()).isChecked());
    list = controller.get().getListView();
    list.performItemClick(list.getChildAt(0), 0, 0);
    AnalyticsTracker.getInstance().trackEvent("photo", "share", null, null);
    // Ticked again, hits get through; the expected tail is category/action/label/value, with the
    // null label arriving as the package name and the null value printed as null.
    assertTrue(hits.get(hits.size() - 1).endsWith("photo/share/com.mivorio.dev239950.app229769/null"));
  }

  @Test
  public void screensAreReportedAndCrashesRecordedThenPassedOn() {
    Gallery15346_Index index = Robolectric.setupActivity(Gallery15346_Index.class);
    List<String> hits = ap.a(index).hits;
    // A hit reads type, tracking id, app version, then detail; setting up the index sends a screen
    // view named after its class.
    assertTrue(hits.get(hits.size() - 1).startsWith("screenview UA-XXXXXXXX-X 3.1.3 Gallery15346_Index"));
    GridView grid = (GridView) index.findViewById(R.id.grid);
    grid.performItemClick(grid.getChildAt(0), 0, 0);
    Intent open = shadowOf(index).getNextStartedActivity();
    // Opening the viewer from the tapped cell sends its own screen view.
    Robolectric.buildActivity(Gallery15346.class, open).setup();
    assertTrue(hits.get(hits.size() - 1).startsWith("screenview UA-XXXXXXXX-X 3.1.3 Gallery15346"));

    // The default handler is global to the JVM, so it is saved here and restored in finally,
    // keeping this test's handler from leaking into others.
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Throwable[] passedOn = new Throwable[1];
    try {
      // The lambda records whatever reaches the earlier handler.
      Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn[0] = throwable);
      // A tracker initialised for the first time, as at the app's start.
      new AnalyticsTracker().init(index);
      RuntimeException crash = new IllegalStateException("boom");
      // init has installed its handler as the default; calling it directly acts as an uncaught
      // crash on this thread.
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
      // The same throwable is passed on, after an exception hit of thread name and throwable text,
      // which ends with the message.
      assertSame(crash, passedOn[0]);
      assertTrue(hits.get(hits.size() - 1).contains("exception") && hits.get(hits.size() - 1).endsWith("boom"));
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
  }
}
