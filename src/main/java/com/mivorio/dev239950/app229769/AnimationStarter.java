/*
 * Runs a stored animation on a view when executed; AnimatedPanel.show posts it with a delay.
 */
package com.mivorio.dev239950.app229769;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

  /**
   * Weak, so a pending delayed post does not keep a removed view alive; run does nothing once the
   * view has been collected.
   */
  private final WeakReference viewRef;
  private final Animation animation;

  public AnimationStarter(View view, Animation animation) {
    viewRef = new WeakReference<View>(view);
    this.animation = animation;
  }

  @Override
  public final void run() {
    View view = (View)viewRef.get();
    if (view != null && animation != null && view.getVisibility() != View.GONE) {
      view.startAnimation(animation);
    }
  }
}
