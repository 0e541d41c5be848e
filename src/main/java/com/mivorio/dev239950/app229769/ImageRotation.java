package com.mivorio.dev239950.app229769;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Holds a bitmap with its rotation and the bounds of the rotated bitmap.
 */
public final class ImageRotation {
  /**
   * Width and height are the rotated bounds. bitmapWidth and bitmapHeight are the raw bitmap size.
   */
  Bitmap bitmap;
  int width;
  int height;
  int bitmapWidth;
  int bitmapHeight;
  int rotation;

  /**
   * Constructor for the bitmap and its rotation.
   */
  public ImageRotation(Bitmap bitmap, int rotation) {
    // The rotation is reduced modulo 360, so 450 is stored as 90. A negative rotation stays
    // negative, so -90 stays -90.
    this.rotation = rotation % 360;
    setBitmap(bitmap);
  }
  
  public final int getRotation() {
    return rotation % 360;
  }
  
  /**
   * Sets the new bitmap and computes the bounds if it is non-null.
   */
  public final void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    // A null bitmap leaves the earlier sizes unchanged.
    if (this.bitmap != null) {
      bitmapWidth = bitmap.getWidth();
      bitmapHeight = bitmap.getHeight();
      computeBounds();
    }
  }
  
  /**
   * Recompute the width and the height of the rotated bitmap
   */
  final void computeBounds() {
    android.graphics.Matrix m = new android.graphics.Matrix();
    // Rotates about the bitmap centre, then maps the bitmap rectangle to get its rotated extent.
    m.preTranslate(-bitmapWidth / 2, -bitmapHeight / 2);
    m.postRotate(rotation);
    m.postTranslate(bitmapWidth / 2, bitmapWidth / 2);
    RectF rect = new RectF(0, 0, bitmapWidth, bitmapHeight);
    m.mapRect(rect);
    // Rotated sizes are truncated to int.
    width = (int) rect.width();
    height = (int) rect.height();
  }
}
