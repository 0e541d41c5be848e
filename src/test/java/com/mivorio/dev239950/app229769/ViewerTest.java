/*
 * Tests the photo viewer Gallery15346: opening at a position, swiping to the next page, toggling
 * the caption panel across recreation, and zooming and panning by double tap, pinch, drag and
 * fling. Its static helpers build and dispatch synthetic MotionEvents and advance the main looper,
 * and AdsTest, IndexTest and ShareWallpaperTest reuse them. Each gesture is sent as an ordered
 * sequence of single events: down first, pointer events between, up last.
 */
package com.mivorio.dev239950.app229769;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

  static ActivityController<Gallery15346> openPhoto(int position) throws InterruptedException {
    // The intent carries index_position as a tap on the index does; waitForLoads then lets the
    // image loader deliver before the caller looks at the pages.
    Intent intent = new Intent().putExtra("index_position", position);
    ActivityController<Gallery15346> controller =
        Robolectric.buildActivity(Gallery15346.class, intent).setup();
    IndexTest.waitForLoads();
    return controller;
  }

  /** Makes a touch event; xy holds each pointer's x and y. */
  static MotionEvent event(int action, float... xy) {
    // Two floats per pointer, so for (100, 200, 300, 400) count is 2 and an odd trailing value is
    // ignored.
    int count = xy.length / 2;
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    for (int i = 0; i < count; i++) {
      properties[i] = new MotionEvent.PointerProperties();
      // Pointer ids run 0, 1, ... in array order, matching the pointer index given in the action
      // bits.
      properties[i].id = i;
      coords[i] = new MotionEvent.PointerCoords();
      coords[i].x = xy[2 * i];
      coords[i].y = xy[2 * i + 1];
      coords[i].pressure = 1F;
      coords[i].size = 1F;
    }
    long now = SystemClock.uptimeMillis();
    // Down and event time are both now; the rest set no meta or button state, precision 1, device
    // 0, no edge flags, source 0 and flags 0.
    return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1F, 1F, 0, 0, 0, 0);
  }

  /** Sends a touch event to the view; xy holds each pointer's x and y. */
  static void touch(View view, int action, float... xy) {
    MotionEvent event = event(action, xy);
    view.dispatchTouchEvent(event);
    // The event is recycled after dispatch, so no receiver may keep it.
    event.recycle();
  }

  static void idle(long millis) {
    // Moves the main looper's clock and runs what falls due; no real time passes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static void tap(View view, float x, float y) {
    touch(view, MotionEvent.ACTION_DOWN, x, y);
    touch(view, MotionEvent.ACTION_UP, x, y);
  }

  static String title(Gallery15346 gallery) {
    return gallery.getSupportActionBar().getTitle().toString();
  }

  @Test
  public void opensAtThePhotoAndSwipesToTheNext() throws Exception {
    // Position 1 is the green circle, and the action bar title follows the photo.
    Gallery15346 gallery = openPhoto(1).get();
    assertEquals("Green Circle", title(gallery));
    PhotoViewerFragment page = gallery.getPhotoViewerFragment();
    assertNotNull(page.image.getDrawable());
    // The progress indicator is gone once the photo has loaded.
    assertEquals(View.GONE, page.getView().findViewById(R.id.progress).getVisibility());
    assertEquals("A placeholder photo: a green circle.",
        ((TextView) page.getView().findViewById(R.id.caption)).getText().toString());

    View pager = gallery.findViewById(R.id.pager);
    // A drag from x 300 to 40 in 40-pixel steps (280, 240, ... 40) swipes left toward the next
    // page; idling lets the pager settle.
    touch(pager, MotionEvent.ACTION_DOWN, 300, 200);
    for (int x = 280; x >= 40; x -= 40) {
      touch(pager, MotionEvent.ACTION_MOVE, x, 200);
    }
    touch(pager, MotionEvent.ACTION_UP, 40, 200);
    idle(1000);
    // visiblePosition becomes 2 and both the bar title and the page's own title show the third
    // photo.
    assertEquals(2, gallery.visiblePosition);
    assertEquals("Blue Triangle", title(gallery));
    assertEquals("Blue Triangle",
        ((TextView) gallery.getPhotoViewerFragment().getView().findViewById(R.id.title)).getText().toString());
  }

  @Test
  public void tapTogglesTheCaptionPanelWhichSurvivesRecreation() throws Exception {
    ActivityController<Gallery15346> controller = openPhoto(0);
    View photo = controller.get().getPhotoViewerFragment().image;
    View panel = controller.get().getPhotoViewerFragment().getView().findViewById(R.id.panel);
    assertEquals(View.VISIBLE, panel.getVisibility());
    // Each tap toggles the panel, so three taps leave it hidden, the state that must come back
    // after recreate.
    tap(photo, 100, 100);
    idle(1000);
    assertEquals(View.GONE, panel.getVisibility());
    tap(photo, 100, 100);
    idle(1000);
    assertEquals(View.VISIBLE, panel.getVisibility());
    tap(photo, 100, 100);
    idle(1000);

    controller.recreate();
    // The recreated pages load their images again, so the loader is waited on once more.
    IndexTest.waitForLoads();
    View restored = controller.get().getPhotoViewerFragment().getView().findViewById(R.id.panel);
    assertEquals(View.GONE, restored.getVisibility());
  }

  static float[] matrix(View view) {
    // The matrix's nine values in row-major order, read below by the Matrix index constants.
    float[] values = new float[9];
    ((PhotoPagerImageView) view).getImageViewMatrix().getValues(values);
    return values;
  }

  /** Runs the zoom and fling animations, which step by the wall clock. */
  static void animate(long millis) throws InterruptedException {
    // Both clocks must move: the sleep passes the real time the animations read, and the idle runs
    // the frames they posted.
    Thread.sleep(millis);
    idle(millis);
  }

  @Test
  public void doubleTapPinchDragAndFlingZoomAndPan() throws Exception {
    Gallery15346 gallery = openPhoto(0).get();
    PhotoPagerImageView photo = gallery.getPhotoViewerFragment().image;
    View pager = gallery.findViewById(R.id.pager);
    assertEquals(1F, photo.getScale(), 0.001F);

    // Two taps 100 ms apart at one point form a double tap, zooming from 1 to 2 once its 300 ms
    // animation has run.
    tap(photo, 160, 160);
    idle(100);
    tap(photo, 160, 160);
    animate(300);
    assertEquals(2F, photo.getScale(), 0.01F);

    touch(photo, MotionEvent.ACTION_DOWN, 110, 160);
    // The second pointer goes down as index 1, encoded in the action's pointer-index bits; the
    // fingers start 100 px apart (110 to 210).
    touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 110, 160, 210, 160);
    // They spread to 120 px apart (100 to 220), a ratio of 1.2, taking the scale from 2 to 2.4.
    touch(photo, MotionEvent.ACTION_MOVE, 100, 160, 220, 160);
    touch(photo, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 160, 220, 160);
    touch(photo, MotionEvent.ACTION_UP, 100, 160);
    assertEquals(2.4F, photo.getScale(), 0.01F);

    // Zoomed in, a horizontal drag pans the photo and the page stays.
    float x = matrix(photo)[Matrix.MTRANS_X];
    // Two moves of 60 px make a 120 px drag left, so the matrix's x translation must drop by 120
    // while the pager stays on page 0.
    touch(pager, MotionEvent.ACTION_DOWN, 250, 160);
    touch(pager, MotionEvent.ACTION_MOVE, 190, 160);
    touch(pager, MotionEvent.ACTION_MOVE, 130, 160);
    touch(pager, MotionEvent.ACTION_UP, 130, 160);
    idle(1000);
    assertEquals(0, gallery.visiblePosition);
    assertEquals(x - 120F, matrix(photo)[Matrix.MTRANS_X], 1F);

    // A fling pans further, then the photo is pulled back within the view's edges.
    photo.flingBy(-3000F, 0F);
    animate(600);
    float[] values = matrix(photo);
    // Taking 240 as the photo's width, its drawn width is 240 times the x scale; a translation of
    // view width minus that width puts its right edge on the view's right edge.
    float width = 240 * values[Matrix.MSCALE_X];
    assertEquals(photo.getWidth() - width, values[Matrix.MTRANS_X], 0.5F);
  }

  @Test
  public void secondPointerScreenPositionAndAFlingWithNoDownEvent() throws Exception {
    // On a view placed at (50, 80) on the screen, the second finger at (300, 400) on the screen.
    MotionEvent twoFingers = event(MotionEvent.ACTION_MOVE, 100, 200, 300, 400);
    // Shifting by (-50, -80) gives view coordinates as on a view at (50, 80); computeX and
    // computeY must give back the second pointer's screen position (300, 400).
    twoFingers.offsetLocation(-50, -80);
    assertEquals(300F, MultiTouchDetector.computeX(twoFingers), 0.01F);
    assertEquals(400F, MultiTouchDetector.computeY(twoFingers), 0.01F);
    twoFingers.recycle();

    // The down went elsewhere; the moves and the lift that reach the photo end in a fling.
    PhotoPagerImageView photo = openPhoto(0).get().getPhotoViewerFragment().image;
    // Moves at x 250, 190 and 130, 10 ms apart, with no down before them.
    for (int x = 250; x >= 130; x -= 60) {
      touch(photo, MotionEvent.ACTION_MOVE, x, 160);
      idle(10);
    }
    touch(photo, MotionEvent.ACTION_UP, 130, 160);
    // The scale stays 1: the fling that ends this gesture does not zoom.
    assertEquals(1F, photo.getScale(), 0.001F);
  }
}
