/*
 * When the index has a wallpaper change pending, clears that flag, shows a success toast and calls
 * getIndexGridAdapter.
 */
package com.mivorio.dev239950.app229769;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IndexWallpaperReceiver extends BroadcastReceiver {

  final Gallery15346_Index index;

  IndexWallpaperReceiver(Gallery15346_Index index) {
    this.index = index;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Only the first broadcast after a request acts, because the flag is cleared at once.
    if (index.wallpaperPending) {
      index.wallpaperPending = false;
      index.showToast("Wallpaper set successfully.");
      index.getIndexGridAdapter();
    }
  }
}
