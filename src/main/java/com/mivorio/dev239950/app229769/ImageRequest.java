/*
 * One queued load: the asset path and the callback to notify.
 */
package com.mivorio.dev239950.app229769;

final class ImageRequest {

  public String path;
  public BitmapLoadCallback callback;
  final ImageLoader loader;

  ImageRequest(ImageLoader loader) {
    this.loader = loader;
  }
}
