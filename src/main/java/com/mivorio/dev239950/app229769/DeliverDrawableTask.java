/*
 * Gives a freshly decoded drawable to the request's callback; ImageLoaderTask posts it to the
 * loader's handler, so the callback runs on that handler's thread.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.drawable.BitmapDrawable;

final class DeliverDrawableTask implements Runnable {

  final BitmapDrawable drawable;
  final ImageLoaderTask task;
  final ImageRequest request;

  DeliverDrawableTask(ImageLoaderTask task, ImageRequest request, BitmapDrawable drawable) {
    this.task = task;
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    if (request.callback != null) {
      request.callback.onLoaded(drawable);
    }
  }
}
