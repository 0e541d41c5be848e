/*
 * Tests the index screen Gallery15346_Index: its grid of three thumbnails, a tap opening the
 * viewer at that position, and the options menu with preferences, about and home. Two static
 * helpers are reused by the other test classes: waitForLoads lets the image loader's results reach
 * the main thread, and optionsMenu fills a menu the way the window would.
 */
package com.mivorio.dev239950.app229769;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexTest {

  /** Runs the main looper while the image loader's thread delivers. */
  static void waitForLoads() throws InterruptedException {
    // Ten rounds of 30 ms: the sleep gives the loader's thread real time to post its result and
    // the idle runs what it posted; idling alone would not wait for that thread.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(30);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
    }
  }

  /** The options menu as the window builds it. */
  static Menu optionsMenu(Activity activity) {
    // MenuBuilder is the framework's internal menu class; onCreatePanelMenu with the options panel
    // feature fills it through the activity's own menu callbacks.
    Menu menu = new MenuBuilder(activity);
    activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
    return menu;
  }

  @Test
  public void gridShowsEachThumbnail() throws Exception {
    Gallery15346_Index index = Robolectric.setupActivity(Gallery15346_Index.class);
    waitForLoads();
    GridView grid = (GridView) index.findViewById(R.id.grid);
    // One child per photo, three in all.
    assertEquals(3, grid.getChildCount());
    int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
    for (int i = 0; i < 3; i++) {
      ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
      // Each thumbnail is sampled at (32, 32); channel c must be above 127 exactly when c equals
      // the cell index, so cell 0 is red, 1 green and 2 blue, e.g. cell 1 has green above 127 and
      // red and blue at most 127.
      int pixel = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(32, 32);
      int[] channels = {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
      for (int c = 0; c < 3; c++) {
        assertEquals("cell " + i, c == i, channels[c] > 127);
      }
      // Each image view's width is the activity's thumbnailSize field.
      assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().width);
    }
  }

  @Test
  public void tapOpensThePhoto() {
    Gallery15346_Index index = Robolectric.setupActivity(Gallery15346_Index.class);
    GridView grid = (GridView) index.findViewById(R.id.grid);
    // Tapping the third cell must start Gallery15346 with index_position 2; the default of -1
    // makes a missing extra fail.
    grid.performItemClick(grid.getChildAt(2), 2, 2);
    Intent started = shadowOf(index).getNextStartedActivity();
    assertEquals(Gallery15346.class.getName(), started.getComponent().getClassName());
    assertEquals(2, started.getIntExtra("index_position", -1));
  }

  @Test
  public void optionsMenuOnEveryScreen() {
    Gallery15346_Index index = Robolectric.setupActivity(Gallery15346_Index.class);
    Menu menu = optionsMenu(index);
    // Preferences comes first and about second.
    assertEquals(R.id.preferences, menu.getItem(0).getItemId());
    assertEquals(R.id.about, menu.getItem(1).getItemId());

    // clickMenuItem returns true when the item is handled; preferences starts
    // MivorioPreferencesActivity.
    assertTrue(shadowOf(index).clickMenuItem(R.id.preferences));
    assertEquals(MivorioPreferencesActivity.class.getName(),
        shadowOf(index).getNextStartedActivity().getComponent().getClassName());

    shadowOf(index).clickMenuItem(R.id.about);
    // About opens a dialog whose message gives the app name and version.
    Dialog about = ShadowDialog.getLatestDialog();
    assertTrue(about.isShowing());
    assertEquals("Gallery, version 1.0",
        ((TextView) about.findViewById(android.R.id.message)).getText().toString());

    // Home on the launcher itself is left to the activity; from another screen it goes back.
    shadowOf(index).clickMenuItem(android.R.id.home);
    assertNull(shadowOf(index).getNextStartedActivity());
    MivorioPreferencesActivity preferences = Robolectric.setupActivity(MivorioPreferencesActivity.class);
    // From preferences, home starts the index activity.
    shadowOf(preferences).clickMenuItem(android.R.id.home);
    Intent home = shadowOf(preferences).getNextStartedActivity();
    assertEquals(Gallery15346_Index.class.getName(), home.getComponent().getClassName());
    // ActivityHelper.getActivityIndex gives the preferences activity a non-negative index.
    assertFalse(ActivityHelper.getActivityIndex(preferences) < 0);
  }
}
