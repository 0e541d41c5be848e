/*
 * Picks the next ad network to try when one fails, counting attempts in a static index that all
 * instances share. reset starts the count over. Each loadAd advances the count and scans the
 * indexes up to maxFallbacks for an enabled network. A network it finds is pointed back at this
 * chooser and bound to its placeholder inside the given parent.
 */
package com.mivorio.dev239950.app229769;

import android.view.View;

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
  private static AdMobNetwork adMobNetwork;
  private static MobPartnerNetwork mobPartnerNetwork;
  private static AdZerkNetwork adZerkNetwork;
  private static LeadBoltNetwork leadBoltNetwork;
  private static AdIQuityNetwork adIQuityNetwork;
  private static NoOpAdNetwork noOpNetwork;
  /**
   * Comes to 5 here, since the other argument is at most 1.
   */
  private static final int maxFallbacks = Math.max(fallbackEnabled ? 1 : 0, 5);

  static void clearNetworks() {
    // No network holds anything to act on here.
  }

  static void resetNetworks() {
    // No network holds anything to act on here.
  }

  static void releaseNetworks() {
    // No network holds anything to act on here.
  }

  @Override
  public final void reset() {
    currentIndex = 0;
  }

  @Override
  public final void loadAd(View parent) {
    if (parent != null) {
      AnimatedPanel network = null;
      // The shared index moves forward by one before the scan, so each call starts past the slot
      // tried before.
      int index = currentIndex + 1;
      currentIndex = index;
      while (index <= maxFallbacks) {
        if (fallbackEnabled && index == -1) {
          if (leadBoltNetwork == null) {
            leadBoltNetwork = new LeadBoltNetwork();
          }
          network = leadBoltNetwork;
          break;
        }
        index++;
      }

      if (network != null) {
        // With this chooser as its fallback, the chosen network can hand the container on again if
        // its own request fails.
        network.fallbackStrategy = this;
        network.enabled = true;
      }

      if (network != null) {
        // Looks for the network's layout id inside parent; binding is skipped when no placeholder
        // is found.
        View wrapper = AdViewFinder.findPlaceholder(parent, network.getLayoutId());
        if (wrapper != null) {
          network.bindView(wrapper);
        }
      }
    }
  }
}
