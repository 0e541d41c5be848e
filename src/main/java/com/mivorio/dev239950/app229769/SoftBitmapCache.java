/*
 * Bitmap cache that keeps each value through a SoftReference, so the system can reclaim bitmaps
 * under memory pressure while the keys remain.
 */
package com.mivorio.dev239950.app229769;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {

  private final HashMap cache = new HashMap();

  @Override
  public final Bitmap get(String key) {
    SoftReference ref = (SoftReference)cache.get(key);
    return (Bitmap)ref.get();
  }

  @Override
  public final void put(String key, Bitmap bmp) {
    cache.put(key, new SoftReference(bmp));
  }

  @Override
  public final boolean contains(String key) {
    // Still true after a bitmap has been reclaimed; callers then get null from get.
    return cache.containsKey(key);
  }
}
