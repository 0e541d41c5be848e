/*
 * Checks the ad placeholder under Robolectric: the index screen shows a text panel there that
 * slides away, and AdNetworkSelector picks AdMob first, falls back through its networks and adds
 * nothing more once its index is spent until reset. Time is moved with ViewerTest.idle on the main
 * looper, so every timing asserted is looper time, not wall time.
 */
package com.mivorio.dev239950.app229769;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

  @Test
  public void standInAdShowsInThePlaceholderThenSlidesAway() throws Exception {
    Gallery15346_Index index = Robolectric.setupActivity(Gallery15346_Index.class);
    // The ad is the placeholder's first child, found by id under the activity.
    TextView ad = (TextView) ((ViewGroup) index.findViewById(R.id.ad_placeholder)).getChildAt(0);
    assertEquals(index.getString(R.string.ad_stand_in), ad.getText().toString());
    // Still visible after 19 seconds of looper time but gone after 21, so the slide-away falls
    // between the two marks.
    ViewerTest.idle(19000);
    assertEquals(View.VISIBLE, ad.getVisibility());
    ViewerTest.idle(2000);
    assertEquals(View.GONE, ad.getVisibility());

    // The viewer screen has its own placeholder, which also gets exactly one panel.
    Gallery15346 gallery = ViewerTest.openPhoto(0).get();
    assertEquals(1, ((ViewGroup) gallery.findViewById(R.id.ad_placeholder)).getChildCount());
  }

  @Test
  public void selectionAndFallbackRules() {
    Gallery15346_Index activity = Robolectric.setupActivity(Gallery15346_Index.class);
    AdNetworkSelector selector = new AdNetworkSelector();
    // A fresh selector's first pick is AdMob, whose fallback strategy is that same selector and
    // which is not marked shared.
    AnimatedPanel pick = selector.nextAdNetwork();
    assertTrue(pick instanceof AdMobNetwork);
    assertSame(selector, pick.fallbackStrategy);
    assertFalse(pick.shared);

    FrameLayout container = new FrameLayout(activity);
    FrameLayout placeholder = new FrameLayout(activity);
    placeholder.setId(R.id.ad_placeholder);
    container.addView(placeholder);
    // The first fallback is AdMob; after it the index runs past every enabled network.
    selector.loadAd(container);
    // The first load finds the placeholder by id inside the container and adds one panel to it.
    assertEquals(1, placeholder.getChildCount());
    selector.loadAd(container);
    // A null container adds nothing and does not throw.
    selector.loadAd(null);
    assertEquals(1, placeholder.getChildCount());
    // reset rewinds the index, so the next load adds a second panel.
    selector.reset();
    selector.loadAd(container);
    assertEquals(2, placeholder.getChildCount());

    // Without a placeholder AdMob can't show, and its fallback finds none either.
    selector.nextAdNetwork();
    assertFalse(pick.requestAd(activity, new FrameLayout(activity), null));
    // Neither a new FallbackNetworkChooser nor LeadBolt adds a view: LeadBolt's createView returns
    // null and the count stays at 2.
    new FallbackNetworkChooser().loadAd(container);
    assertNull(new LeadBoltNetwork().createView(activity.getLayoutInflater()));
    assertEquals(2, placeholder.getChildCount());

    // A finishing activity still gets the panel, but nothing is left to slide it away.
    activity.finish();
    // show still returns true and adds a third child, at index 2, which is still visible past the
    // 21 seconds that hid the first panel.
    assertTrue(pick.show(activity, placeholder, SlideDirection.DOWN));
    ViewerTest.idle(21000);
    assertEquals(View.VISIBLE, placeholder.getChildAt(2).getVisibility());
  }
}
