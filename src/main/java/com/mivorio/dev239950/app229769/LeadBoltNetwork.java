/*
 * Ad network whose overrides all report nothing. requestAd, isAvailable and showAd return false,
 * createAdView returns null and getPlaceholderId returns 0. AdNetworkSelector reaches it only when
 * leadBoltEnabled is true.
 */
package com.mivorio.dev239950.app229769;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LeadBoltNetwork extends AnimatedPanel {

  @Override
  public final boolean requestAd(Activity activity, ViewGroup container, AdListener listener) {
    return false;
  }

  @Override
  protected final boolean isAvailable() {
    return false;
  }

  @Override
  public final View createAdView(LayoutInflater inflater) {
    return null;
  }

  @Override
  protected final int getPlaceholderId() {
    return 0;
  }
  
  @Override
  protected final boolean showAd(View view) {
    return false;
  }
}
