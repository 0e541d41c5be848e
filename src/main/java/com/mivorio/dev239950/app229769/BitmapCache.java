/*
 * Bitmap store keyed by asset path, shared by ImageLoader and its worker thread.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.Bitmap;

public interface BitmapCache {

  public abstract Bitmap get(String key);

  public abstract void put(String key, Bitmap bitmap);

  public abstract boolean contains(String key);
}
