/*
 * Base for ad panels that inflate a layout, bind it and add it to a parent view. createView
 * inflates only when the subclass reports isAvailable, using the id from getLayoutId. show adds
 * the view to the parent and, when the activity is usable, schedules a 500 ms slide out of view 20
 * seconds later: down for DOWN, up for UP. Subclasses supply the availability check, the ad
 * request, the placeholder id and showAd. FallbackNetworkChooser sets fallbackStrategy and enabled
 * from outside.
 */
package com.mivorio.dev239950.app229769;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedPanel {

  /**
   * Strategy that takes the container on; FallbackNetworkChooser sets it to itself before binding
   * the panel.
   */
  AdNetworkStrategy fallbackStrategy;
  boolean enabled = false;
  boolean shared;

  public View createView(LayoutInflater inflater) {
    View view = null;
    int layoutId = getLayoutId();
    // The result is null when the panel is unavailable, the inflater is null or inflation gives
    // nothing; bindView runs only on a real view.
    if (isAvailable() && inflater != null) {
      view = inflater.inflate(layoutId, null);
      if (view != null) {
        bindView(view);
      }
    }
    return view;
  }

  /**
   * Returns false when activity or parent is null or no view was created; once a view has been
   * added to parent it returns true for either slide direction.
   */
  public boolean show(Activity activity, ViewGroup parent, SlideDirection slide) {
    boolean shown = false;
    if (activity == null || parent == null) {
      return shown;
    }

    View view = createView(activity.getLayoutInflater());
    if (view != null) {
      parent.addView(view);
      switch (slide) {
        case DOWN:
          if (ActivityStateChecker.isUsable(activity)) {
            Animation.AnimationListener endAnimationListener = new HideOnAnimationEnd(view);

            Handler visibilityHandler = new Handler();
            // Moves the view from where it is down by its own full height: Y goes from 0 to 1 in
            // RELATIVE_TO_SELF units and X stays at 0.
            TranslateAnimation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
            transAnim.setDuration(500L);
            transAnim.setInterpolator(new AccelerateInterpolator(1f));
            transAnim.setAnimationListener(endAnimationListener);

            // Starts the slide 20000 ms later on the thread that created this Handler;
            // AnimationStarter skips it if the view has been collected or is GONE by then.
            visibilityHandler.postDelayed(new AnimationStarter(view, transAnim), 20000L);
            shown = true;
          }
          break;
        case UP:
          if (ActivityStateChecker.isUsable(activity)) {
              Handler visibilityHandler = new Handler();
              // Same slide upward: Y ends at -1, one full view height above the start.
              TranslateAnimation transAnim = new TranslateAnimation(
                  Animation.RELATIVE_TO_SELF, 0,
                  Animation.RELATIVE_TO_SELF, 0,
                  Animation.RELATIVE_TO_SELF, 0,
                  Animation.RELATIVE_TO_SELF, -1);
              transAnim.setDuration(500L);
              transAnim.setInterpolator(new AccelerateInterpolator(1f));
              transAnim.setAnimationListener(new HideOnAnimationEnd(view));
              visibilityHandler.postDelayed(new AnimationStarter(view, transAnim), 20000L);

          }
          break;
      }
      shown = true;
    }
    return shown;
  }

  /**
   * Default binding does nothing and returns false; FallbackNetworkChooser calls it on the
   * placeholder it finds.
   */
  protected boolean bindView(View view) { return false; }

  protected int getLayoutId() { return 0; }

  protected abstract boolean isAvailable();

  /**
   * Shows this network's ad in the container's placeholder, or hands the container on to the
   * fallback strategy.
   */
  public abstract boolean requestAd(Activity activity, ViewGroup container, AdListener listener);

  public abstract View createAdView(LayoutInflater inflater);

  protected abstract int getPlaceholderId();

  protected abstract boolean showAd(View view);

}
