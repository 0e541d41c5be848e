/*
 * When the gallery has a wallpaper change pending, clears that flag, shows a success toast and
 * calls getPhotoViewerFragment.
 */
package com.mivorio.dev239950.app229769;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class WallpaperReceiver extends BroadcastReceiver {

  final Gallery15346 gallery;

  WallpaperReceiver(Gallery15346 gallery) {
    this.gallery = gallery;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The flag is cleared first, so later broadcasts do nothing until another request sets it
    // again.
    if (gallery.wallpaperPending) {
      gallery.wallpaperPending = false;
      gallery.showToast("Wallpaper set successfully.");
      gallery.getPhotoViewerFragment();
    }
  }
}
