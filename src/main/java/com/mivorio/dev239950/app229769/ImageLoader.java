/*
 * Loads bitmaps from the app's assets without blocking the caller. load answers at once from the
 * cache when it can. Otherwise it queues a request and makes sure a worker thread running
 * ImageLoaderTask is alive to drain the queue. The worker delivers the result later to the
 * request's callback through the handler. The cache, queue, handler and context reference are
 * shared with that worker.
 */
package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ImageLoader {

  static final String TAG = ImageLoader.class.getName();

  final BitmapCache cache;
  final ArrayList pendingRequests;
  /**
   * Created on the thread that builds the loader, so callbacks are delivered on that thread.
   */
  final Handler handler = new Handler();
  private final ImageLoaderTask task = new ImageLoaderTask(this);
  /**
   * Weak, so the loader does not keep the context alive; once it has been collected, queued loads
   * are dropped.
   */
  WeakReference contextRef = null;
  Thread thread = new Thread(task);

  private ImageLoader(BitmapCache cache, Context context) {
    this.cache = cache;
    pendingRequests = new ArrayList();
    contextRef = new WeakReference<Context>(context);
  }

  public static ImageLoader create(Context context) {
    BitmapCache cache = new SoftBitmapCache();
    return new ImageLoader(cache, context);
  }

  public final BitmapDrawable load(String path, BitmapLoadCallback callback) {
    if (cache.contains(path)) {
      Bitmap bmp = cache.get(path);
      if (bmp != null) {
        return new BitmapDrawable(bmp);
      }
    }

    ImageRequest request = new ImageRequest(this);
    request.path = path;
    request.callback = callback;
    // The list is also drained by the worker thread, so both use it under its lock.
    synchronized (pendingRequests) {
      pendingRequests.add(request);

      // A finished thread cannot be restarted, so a TERMINATED one is replaced; a thread still
      // running picks up the new request on its own.
      if (thread.getState() == Thread.State.NEW) {
        thread.start();
      } else if (thread.getState() == Thread.State.TERMINATED) {
        thread = new Thread(task);
        thread.start();
      }
    }

    // null tells the caller the drawable will arrive through the callback instead.
    return null;
  }
}
