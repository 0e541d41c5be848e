package com.mivorio.dev239950.app229769;

import android.view.View;

/**
 * Decides which ad network to fall back on when a network can't show its ad.
 */
public interface AdNetworkStrategy {

  /**
   * Restarts the fallback search.
   */
  void reset();

  /**
   * Shows the next fallback network's ad in the container's placeholder.
   */
  void loadAd(View container);
}
