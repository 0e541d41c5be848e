package com.mivorio.dev239950.app229769;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The AdMob network. The AdMob SDK is an ad service that this build can't have, so the ad it
 * shows is a stand-in: a small banner whose text says so.
 */
public final class AdMobNetwork extends AnimatedPanel {

  /**
   * Falls back only when the container has no placeholder or the panel isn't shown. Returns
   * whether this network showed its ad.
   */
  @Override
  public final boolean requestAd(Activity activity, ViewGroup container, AdListener listener) {
    View placeholder = AdViewFinder.findPlaceholder(container, getPlaceholderId());
    if (placeholder != null && showAd(placeholder)) {
      return true;
    }
    if (fallbackStrategy != null) {
      fallbackStrategy.loadAd(container);
    }
    return false;
  }

  @Override
  protected final boolean isAvailable() {
    return true;
  }

  @Override
  public final View createAdView(LayoutInflater inflater) {
    return createView(inflater);
  }

  @Override
  protected final int getPlaceholderId() {
    return R.id.ad_placeholder;
  }

  /**
   * Adds the ad panel to the placeholder, which slides it away after a while.
   */
  @Override
  protected final boolean showAd(View view) {
    Context context = view.getContext();
    // show needs a ViewGroup placeholder inside an Activity. Any other placeholder counts as not
    // shown, so the fallback strategy runs.
    return view instanceof ViewGroup && context instanceof Activity
        && show((Activity) context, (ViewGroup) view, SlideDirection.DOWN);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.ad_panel;
  }

  /**
   * The root of the ad panel layout must be a TextView, or the cast throws.
   */
  @Override
  protected final boolean bindView(View view) {
    ((TextView) view).setText(R.string.ad_stand_in);
    return true;
  }
}
