/*
 * View holder that keeps a grid entry's thumbnail ImageView.
 */
package com.mivorio.dev239950.app229769;

import android.widget.ImageView;

final class ThumbnailHolder {

  ImageView image;

  ThumbnailHolder() {
    image = null;
  }
}
