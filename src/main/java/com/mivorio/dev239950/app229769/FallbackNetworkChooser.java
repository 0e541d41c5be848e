package com.mivorio.dev239950.app229769;

import android.view.View;

/**
 * Picks the next ad network after the current index; with both flags false the loop never selects
 * one.
 */
public final class FallbackNetworkChooser implements AdNetworkStrategy {

  private static final boolean fallbackEnabled = false;
  private static final boolean leadBoltEnabled = false;

  private static int slotC = -1;
  private static int slotD = -1;
  private static int slotE = -1;
  private static int slotF = 0;
  private static int slotG = -1;
  private static int slotH = -1;
  private static int slotI = -1;
  private static int slotJ = -1;
  private static int slotK = -1;
  private static int slotL = -1;
  private static int slotM = -1;
  private static int slotN = -1;
  private static boolean slotO = false;
  private static int currentIndex;
  private static AdMobNetwork bannerNetwork;
  private static MobPartnerNetwork interstitialNetwork;
  private static AdZerkNetwork videoNetwork;
  private static LeadBoltNetwork leadBoltNetwork;
  private static AdIQuityNetwork placementNetwork;
  private static NoOpAdNetwork noOpNetwork;
  /**
   * Always 5 here, since the second argument dominates either way.
   */
  private static final int maxFallbacks = Math.max(fallbackEnabled ? 1 : 0, 5);

  // Reads each network without acting on it.
  static void clearNetworks() {
    if (bannerNetwork != null) {
      AdMobNetwork network = bannerNetwork;
    }
    if (interstitialNetwork != null) {
      MobPartnerNetwork network = interstitialNetwork;
    }
    if (videoNetwork != null) {
      AdZerkNetwork network = videoNetwork;
    }
    if (leadBoltNetwork != null) {
      LeadBoltNetwork network = leadBoltNetwork;
    }
    if (placementNetwork != null) {
      AdIQuityNetwork network = placementNetwork;
    }
    if (noOpNetwork != null) {
      NoOpAdNetwork network = noOpNetwork;
    }
  }

  // Reads each network without acting on it.
  static void resetNetworks() {
    if (bannerNetwork != null) {
      AdMobNetwork network = bannerNetwork;
    }
    if (interstitialNetwork != null) {
      MobPartnerNetwork network = interstitialNetwork;
    }
    if (videoNetwork != null) {
      AdZerkNetwork network = videoNetwork;
    }
    if (leadBoltNetwork != null) {
      LeadBoltNetwork network = leadBoltNetwork;
    }
    if (placementNetwork != null) {
      AdIQuityNetwork network = placementNetwork;
    }
    if (noOpNetwork != null) {
      NoOpAdNetwork network = noOpNetwork;
    }
  }

  // Reads each network without acting on it.
  static void releaseNetworks() {
    if (bannerNetwork != null) {
      AdMobNetwork network = bannerNetwork;
    }
    if (interstitialNetwork != null) {
      MobPartnerNetwork network = interstitialNetwork;
    }
    if (videoNetwork != null) {
      AdZerkNetwork network = videoNetwork;
    }
    if (leadBoltNetwork != null) {
      LeadBoltNetwork network = leadBoltNetwork;
    }
    if (placementNetwork != null) {
      AdIQuityNetwork network = placementNetwork;
    }
    if (noOpNetwork != null) {
      NoOpAdNetwork network = noOpNetwork;
    }
  }

  /**
   * Restarts fallback search; the next call begins at index 1.
   */
  @Override
  public final void reset() {
    currentIndex = 0;
  }

  @Override
  public final void loadAd(View parent) {
    if (parent != null) {
      // Built but never used.
      String str = new StringBuilder("getNextFallbackNetwork starting from: ").append(currentIndex+1).toString();

      AnimatedPanel network = null;
      // The index advances by one on every call even when no network is chosen, so repeated calls
      // move past maxFallbacks.
      int index = currentIndex + 1;
      currentIndex = index;
      while (index <= maxFallbacks) {
        // Index starts at 1 or more and only grows, so this branch cannot match.
        if (fallbackEnabled && index == -1) {
          if (leadBoltNetwork == null) {
            leadBoltNetwork = new LeadBoltNetwork();
          }
          network = leadBoltNetwork;
          String str7 = new StringBuilder("chose LeadBolt, index: ").append(index).toString();
          break;
        }
        index++;
      }

      // Marks the chosen panel and binds it to an existing view in the parent when one is found.
      if (network != null) {
        network.fallbackStrategy = this;
        network.enabled = true;
      }

      if (network != null) {
        View wrapper = AdViewFinder.findPlaceholder(parent, network.getLayoutId());
        if (wrapper != null) {
          network.bindView(wrapper);
        }
      }
    }
  }
}
