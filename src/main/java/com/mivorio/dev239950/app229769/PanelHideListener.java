/*
 * Sets a SlidingPanel to GONE once the attached animation ends. Unlike HideOnAnimationEnd, it
 * holds the panel by a strong reference.
 */
package com.mivorio.dev239950.app229769;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideListener implements Animation.AnimationListener {
  final SlidingPanel panel;

  PanelHideListener(SlidingPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    panel.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }
}
