package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides down out of view when hidden, and keeps whether it is shown across the
 * activity being recreated.
 */
public final class SlidingPanel extends LinearLayout {

  public SlidingPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Shows a hidden panel, or slides a shown one away. Returns whether it is shown now.
   */
  boolean toggle() {
    if (getVisibility() != VISIBLE) {
      setVisibility(VISIBLE);
      return true;
    }
    // Moves down by the panel's own height (from 0 to 1 of itself).
    TranslateAnimation slide = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
    slide.setDuration(300L);
    slide.setAnimationListener(new PanelHideListener(this));
    startAnimation(slide);
    // Reported as hidden at once, while the slide is still running.
    return false;
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    SavedState state = new SavedState(super.onSaveInstanceState());
    // Android saves view state only for views that have an id.
    state.shown = getVisibility() == VISIBLE;
    return state;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    SavedState saved = (SavedState) state;
    super.onRestoreInstanceState(saved.getSuperState());
    setVisibility(saved.shown ? VISIBLE : GONE);
  }

  static final class SavedState extends View.BaseSavedState {

    /**
     * A Parcelable needs a static CREATOR to rebuild its state.
     */
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    boolean shown;

    SavedState(Parcelable superState) {
      super(superState);
    }

    SavedState(Parcel in) {
      super(in);
      // Read in the same order that writeToParcel writes it.
      shown = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(shown ? 1 : 0);
    }
  }
}
