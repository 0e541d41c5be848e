/*
 * Tests setting a photo as wallpaper by long press in the viewer and in the index, and sharing the
 * visible photo through the share submenu. Robolectric's WallpaperManager shadow keeps the set
 * bitmap, which the test samples, and the test sends the ACTION_WALLPAPER_CHANGED broadcast
 * itself; a success toast is expected only when a set is pending. The share test registers one
 * receiving app in the shadow package manager, so the submenu has exactly one target.
 */
package com.mivorio.dev239950.app229769;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareWallpaperTest {

  /** The system's part: it broadcasts the change once the wallpaper is set. */
  static void systemBroadcastsWallpaperChanged(Activity activity) {
    activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
    // Idling 10 ms lets the main looper deliver the broadcast to the registered receivers.
    ViewerTest.idle(10);
  }

  static int wallpaperCentre(Activity activity) {
    Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    // Samples the system wallpaper at (120, 120); the expected colours below are what each photo
    // has there.
    return wallpaper.getPixel(120, 120);
  }

  @Test
  public void longPressSetsThePhotoAsWallpaperFromViewerAndIndex() throws Exception {
    ActivityController<Gallery15346> viewer = ViewerTest.openPhoto(1);
    Gallery15346 gallery = viewer.get();
    // A change broadcast with no set pending shows no toast.
    systemBroadcastsWallpaperChanged(gallery);
    assertEquals(0, ShadowToast.shownToastCount());

    // Down, one second held, then up makes a long press on the photo.
    ViewerTest.touch(gallery.getPhotoViewerFragment().image, MotionEvent.ACTION_DOWN, 100, 100);
    ViewerTest.idle(1000);
    ViewerTest.touch(gallery.getPhotoViewerFragment().image, MotionEvent.ACTION_UP, 100, 100);
    // The set stays pending until the change broadcast arrives.
    assertTrue(gallery.wallpaperPending);
    assertEquals(Color.rgb(30, 150, 50), wallpaperCentre(gallery));
    systemBroadcastsWallpaperChanged(gallery);
    assertEquals("Wallpaper set successfully.", ShadowToast.getTextOfLatestToast());
    // A second broadcast shows no second toast, so the pending set is cleared by the first.
    systemBroadcastsWallpaperChanged(gallery);
    assertEquals(1, ShadowToast.shownToastCount());
    // The viewer is paused before the index takes the foreground.
    viewer.pause();

    Gallery15346_Index index = Robolectric.setupActivity(Gallery15346_Index.class);
    GridView grid = (GridView) index.findViewById(R.id.grid);
    // The listener is called directly with position 2, the third photo.
    grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(2), 2, 2);
    assertEquals(Color.rgb(30, 60, 200), wallpaperCentre(index));
    systemBroadcastsWallpaperChanged(index);
    // The index's set also toasts once, making two in all.
    assertEquals(2, ShadowToast.shownToastCount());
  }

  @Test
  public void shareSubmenuStartsTheChosenAppWithTheVisiblePhoto() throws Exception {
    ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.Receive");
    ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    packages.addActivityIfNotPresent(viewer);
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataType("image/*");
    packages.addIntentFilterForActivity(viewer, filter);

    Gallery15346 gallery = ViewerTest.openPhoto(0).get();
    Menu menu = IndexTest.optionsMenu(gallery);
    ((ViewPager) gallery.findViewById(R.id.pager)).setCurrentItem(2);
    ViewerTest.idle(1000);
    // Performing the share item fills its submenu with the matching apps; the single item has id 0
    // and picking it starts that app.
    menu.performIdentifierAction(R.id.share, 0);
    SubMenu targets = menu.findItem(R.id.share).getSubMenu();
    assertEquals(1, targets.size());
    targets.performIdentifierAction(0, 0);

    Intent started = shadowOf(gallery).getNextStartedActivity();
    assertEquals(viewer, started.getComponent());
    assertEquals(Intent.ACTION_SEND, started.getAction());
    // The stream extra is a content Uri ending in photo_3.png, the file for position 2.
    Uri photo = started.getParcelableExtra(Intent.EXTRA_STREAM);
    assertTrue(photo.toString().endsWith("/photo_3.png"));
    try (InputStream stream = gallery.getContentResolver().openInputStream(photo)) {
      // Reading through the resolver must give data; 0x89 is the first byte of the PNG signature.
      assertEquals(0x89, stream.read());
    }
    // Only one activity is started.
    assertNull(shadowOf(gallery).getNextStartedActivity());
  }
}
