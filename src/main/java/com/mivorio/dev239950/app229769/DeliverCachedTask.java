/*
 * Runs on the loader's handler and gives a cached bitmap to the request's callback, reading the
 * cache at the moment of delivery.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCachedTask implements Runnable {

  final ImageLoaderTask task;
  final ImageRequest request;

  DeliverCachedTask(ImageLoaderTask task, ImageRequest request) {
    this.task = task;
    this.request = request;
  }

  @Override
  public final void run() {
    if (request.callback != null) {
      Bitmap bmp = task.loader.cache.get(request.path);
      // The bitmap is read again here, so if the cache lost it after the worker checked, the
      // callback is not called.
      if (bmp != null) {
        request.callback.onLoaded(new BitmapDrawable(bmp));
      }
    }
  }
}
