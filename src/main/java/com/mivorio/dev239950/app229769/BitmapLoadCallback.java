/*
 * Receives the drawable once an asynchronous image load completes.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapLoadCallback {

  public abstract void onLoaded(BitmapDrawable drawable);
}
