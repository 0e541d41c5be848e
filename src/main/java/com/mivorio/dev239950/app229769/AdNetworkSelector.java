package com.mivorio.dev239950.app229769;

import android.view.View;

import java.util.Random;

/**
 * Ad percentage distribution strategy.
 * This class determines which AnimatedPanel to show.
 */
public final class AdNetworkSelector implements AdNetworkStrategy {

  // Create instances of each ad network we support   
  private static AdMobNetwork adMobNetwork;
  private static MobPartnerNetwork mobPartnerNetwork;
  private static AdZerkNetwork adZerkNetwork;
  private static LeadBoltNetwork leadBoltNetwork;
  private static AdIQuityNetwork adIQuityNetwork;
  private static NoOpAdNetwork noOpNetwork;
  /**
   * currentIndex tracks the last fallback position tried. reset and nextAdNetwork set it back to
   * 0.
   */
  private static int currentIndex;

  // Ad Strategy Features Available
  private static final boolean leadBoltEnabled = false;
  private static final boolean adsEnabled = true;

  // Setup our cutoff percentages. Note: All percentages are relative to other ad providers in use
  private static int adMobPercentage = -1;
  private static int mobPartnerPercentage = -1;
  private static int adZerkPercentage = -1;
  private static int staticAdPercentage = -1;
  private static int leadBoltPercentage = -1;
  private static int adIQuityPercentage = -1;

  private static int adMobCutOff = -1;
  private static int mobPartnerCutOff = -1;
  private static int adZerkCutOff = -1;
  private static int leadBoltCutOff = -1;
  private static int adIQuityCutOff = -1;
  private static int staticAdCutOff = -1;

  private static boolean percentagesInitialized = false;

  /**
   * Upper bound of the fallback search, at least 5 even with one network.
   */
  private static final int maxIndex = Math.max(getAdCount(), 5);

  static void pauseNetworks() {
    // No network holds anything to act on here.
  }

  static void resumeNetworks() {
    // No network holds anything to act on here.
  }

  static void destroyNetworks() {
    // No network holds anything to act on here.
  }

  /**
   * Number of enabled ad networks: AdMob, plus LeadBolt if enabled.
   */
  private static int getAdCount() {
    // Counts AdMob, plus LeadBolt when it is enabled.
    return leadBoltEnabled ? 2 : 1;
  }

  /**
   * Created lazily on first use and reused afterwards.
   */
  private static AnimatedPanel getAdMobNetwork() {
    if (adMobNetwork == null) {
      adMobNetwork = new AdMobNetwork();
    }
    return adMobNetwork;
  }

  private static AnimatedPanel getLeadBoltNetwork() {
    if (leadBoltNetwork == null) {
      leadBoltNetwork = new LeadBoltNetwork();
    }
    return leadBoltNetwork;
  }

  @Override
  public final void reset() {
    currentIndex = 0;
  }

  @Override
  public final void loadAd(final View container) {
    // A null container is ignored, and the index does not advance.
    if (container == null) return;
    // now find the fallback network, noop ad network can't be used as fallback
    // Each call moves the index forward. Later calls from index 1 on reach only LeadBolt at index
    // 3, when it is enabled.
    int index = currentIndex + 1;
    currentIndex = index;
    AnimatedPanel nextAd = null;
    
    // increase until we reach the max
    for (; index <= maxIndex; index++) {
      // Index 1 maps to AdMob and index 3 to LeadBolt. Other indices select nothing.
      if (index == 1) {
        nextAd = getAdMobNetwork();
        break;
      } else if (leadBoltEnabled && index == 3) {
        nextAd = getLeadBoltNetwork();
        break;
      }
    }
    
    if (nextAd != null) {
      // The chosen network reports its failures back to this selector and is marked as not shared.
      nextAd.fallbackStrategy = this;
      nextAd.shared = false;
    }
    
    View adPlaceholder = null;
    if (nextAd != null) {
      // The ad is shown only if the container holds the network's placeholder view.
      if ((adPlaceholder = AdViewFinder.findPlaceholder(container, nextAd.getPlaceholderId())) != null) {
        nextAd.showAd(adPlaceholder);
      }
    }
  }
  
  /**
   * Picks an ad network at random by the configured percentages,
   * or returns null if ads are disabled or none was picked.
   */
  public final AnimatedPanel nextAdNetwork() {
    AnimatedPanel nextAd = null;
    if (adsEnabled) {    
      // Draws a uniform value from 0 to 99 to compare against the cumulative cutoffs.
      int networkIndex = new Random().nextInt(100);        
      int count = getAdCount();
      int total = 0;
      total += adMobPercentage;
      if (leadBoltEnabled) {
        total += leadBoltPercentage;
      }
  
      // percentages not adding up to 100 are replaced by an even split
      if (total != 100 && count > 0) {
        int addLeftOver = 100 % count;
        int addAmount = count == 1 ? 100 : 100 / count;
        adMobPercentage = addAmount + addLeftOver;
        if (leadBoltEnabled){
          leadBoltPercentage = addAmount;
        }
      }

      // Cutoffs are cumulative: AdMob covers 0 up to its percentage, and LeadBolt follows.
      if (!percentagesInitialized) {        
        int i = 0;
        adMobCutOff = adMobPercentage + i;        
        i = adMobCutOff;

        if (leadBoltEnabled) {
          leadBoltCutOff = i + leadBoltPercentage;
        }
      }

      // Compare the random value against the cutoffs to pick a provider
      if (networkIndex < adMobCutOff) {
        nextAd = getAdMobNetwork();
  
      } else if (leadBoltEnabled && (networkIndex < leadBoltCutOff)) {
        nextAd = getLeadBoltNetwork();
      }
  
      if (nextAd != null) {
        nextAd.fallbackStrategy = this;
        nextAd.shared = false;
  
        // A fresh pick restarts the fallback sequence at its start.
        currentIndex = 0; // every time we create a new ad reset index
      }
      
    }
    

    return nextAd;
  }
}
