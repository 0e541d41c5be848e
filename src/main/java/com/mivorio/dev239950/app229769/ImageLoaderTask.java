/*
 * Worker loop that drains ImageLoader's pending requests one at a time. A request whose path is
 * cached is answered from the cache. Otherwise the asset is opened through the loader's context,
 * decoded, stored in the cache and posted to the callback on the loader's handler. The thread
 * returns once it finds the queue empty.
 */
package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

final class ImageLoaderTask implements Runnable {

  final ImageLoader loader;

  ImageLoaderTask(ImageLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void run() {
    synchronized (this) {
      while (true) {
        ImageRequest request;
        // A worker that finds the list empty leaves a new thread for the next load to start, since
        // this one has not terminated yet.
        synchronized (loader.pendingRequests) {
          if (loader.pendingRequests.size() == 0) {
            loader.thread = new Thread(this);
            return;
          }
          // Requests are served in the order load queued them.
          request = (ImageRequest)loader.pendingRequests.remove(0);
        }
        if (loader.cache.contains(request.path)) {
          Bitmap bmp = loader.cache.get(request.path);
          if (bmp != null) {
            // Decoding is skipped; the delivery task reads the cached bitmap again when it runs.
            loader.handler.post(new DeliverCachedTask(this, request));
            continue;
          }
        }

        Context ctx = null;
        if (loader.contextRef != null) {
          ctx = (Context)loader.contextRef.get();
        }

        BitmapDrawable bd = null;
        // If the context has been collected, the request is dropped without a callback.
        if (ctx != null) {
          try {
            // Path is relative to the app's assets.
            InputStream is = ctx.getResources().getAssets().open(request.path);
            bd = new BitmapDrawable(ctx.getResources(), is);
            is.close();

            Bitmap bmp = bd.getBitmap();
            loader.cache.put(request.path, bmp);

            loader.handler.post(new DeliverDrawableTask(this, request, bd));
          }
          catch (IOException e) {
            // On a read failure the request is dropped and its callback never fires; the loop
            // moves on to the next request.
            Log.e(ImageLoader.TAG, "Cannot load " + request.path, e);
          }
        }
      }
    }
  }
}
