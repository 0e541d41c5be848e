/*
 * Sets a view to GONE when the animation it listens to ends. It holds the view only through a
 * WeakReference, so the listener does not keep the view alive.
 */
package com.mivorio.dev239950.app229769;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
  final WeakReference view;
  final int visibility;

  public HideOnAnimationEnd(View view) {
    this.view = new WeakReference(view);
    this.visibility = View.GONE;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Null once the view has been garbage collected; in that case nothing is hidden.
    final View targetView = (View) view.get();
    if (targetView != null) {
      targetView.setVisibility(visibility);
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
    // noop 
  }

  @Override
  public final void onAnimationStart(Animation animation) {
    // noop        
  }
}
