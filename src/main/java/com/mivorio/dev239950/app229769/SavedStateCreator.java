/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates typed
 * arrays of it.
 */
package com.mivorio.dev239950.app229769;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    return new SlidingPanel.SavedState(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SlidingPanel.SavedState[size];
  }

}
