package com.mivorio.dev239950.app229769;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn through a matrix: the base matrix fits the (rotated) bitmap into the view,
 * the supplementary matrix holds the user's zoom and pan on top of it.
 */
public class ImageViewTouchBase extends ImageView {

  final Handler handler = new Handler();
  final Matrix baseMatrix = new Matrix();
  final Matrix suppMatrix = new Matrix();
  private final Matrix displayMatrix = new Matrix();
  /**
   * Scratch array for getScale, reused on every call.
   */
  private final float[] matrixValues = new float[9];
  private final ImageRotation rotated = new ImageRotation(null, 0);
  private Runnable onLayoutRunnable;

  public ImageViewTouchBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // setImageMatrix only takes effect with the MATRIX scale type.
    setScaleType(ScaleType.MATRIX);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    Runnable pending = onLayoutRunnable;
    // Cleared before it runs, so a runnable that sets a new pending call doesn't lose it.
    onLayoutRunnable = null;
    if (pending != null) {
      pending.run();
    } else if (rotated.bitmap != null) {
      fitBase();
      setImageMatrix(getImageViewMatrix());
    }
  }

  /**
   * Shows the bitmap turned by the rotation; reset drops the zoom and pan. Until the view has its
   * size, the call waits for the layout.
   */
  void setImageRotateBitmap(Bitmap bitmap, int rotation, boolean reset) {
    // Before layout the width is 0 and the fit would be empty. Only the latest pending call is
    // kept.
    if (getWidth() <= 0) {
      onLayoutRunnable = new ImageSetRunnable(this, new ImageRotation(bitmap, rotation), reset);
      return;
    }
    super.setImageBitmap(bitmap);
    // Kept within -359..359; for example, 450 gives 90.
    rotated.rotation = rotation % 360;
    rotated.setBitmap(bitmap);
    fitBase();
    if (reset) {
      suppMatrix.reset();
    }
    setImageMatrix(getImageViewMatrix());
  }

  private void fitBase() {
    baseMatrix.reset();
    float viewWidth = getWidth();
    float viewHeight = getHeight();
    if (rotated.bitmap == null || viewWidth <= 0) {
      return;
    }
    // For example, a 1080x1920 view and a 2000x1000 rotated photo give min(0.54, 1.92) = 0.54, so
    // the photo fills the width.
    float scale = Math.min(viewWidth / rotated.width, viewHeight / rotated.height);
    // The order matters: the bitmap is centred on the origin, rotated and scaled there, then moved
    // to the centre of the view.
    baseMatrix.postTranslate(-rotated.bitmapWidth / 2F, -rotated.bitmapHeight / 2F);
    baseMatrix.postRotate(rotated.getRotation());
    baseMatrix.postScale(scale, scale);
    baseMatrix.postTranslate(viewWidth / 2F, viewHeight / 2F);
  }

  Matrix getImageViewMatrix() {
    displayMatrix.set(baseMatrix);
    displayMatrix.postConcat(suppMatrix);
    return displayMatrix;
  }

  /**
   * The zoom over the fitted size: 1 when fitted.
   */
  float getScale() {
    suppMatrix.getValues(matrixValues);
    // Reads only the x scale. zoomTo scales x and y by the same factor.
    return matrixValues[Matrix.MSCALE_X];
  }

  /**
   * Zooms to the scale around the point, keeping the photo centred or filling the view.
   */
  void zoomTo(float scale, float centerX, float centerY) {
    // The target scale is relative to the current zoom; for example, going to 2 from 1.5 scales by
    // 4/3.
    float delta = scale / getScale();
    suppMatrix.postScale(delta, delta, centerX, centerY);
    RectF center = getCenter();
    suppMatrix.postTranslate(center.left, center.top);
    setImageMatrix(getImageViewMatrix());
  }

  void panBy(float dx, float dy) {
    suppMatrix.postTranslate(dx, dy);
    setImageMatrix(getImageViewMatrix());
  }

  /**
   * Pans, but no further than the photo's edges.
   */
  void scrollBy(float x, float y) {
    panBy(x, y);
    RectF center = getCenter();
    // The second pan takes back any overshoot past an edge.
    panBy(center.left, center.top);
  }

  /**
   * The offset (left, top) that centres a photo smaller than the view, or closes a gap at an edge
   * of a larger one.
   */
  RectF getCenter() {
    RectF offset = new RectF();
    if (rotated.bitmap != null) {
      RectF rect = new RectF(0, 0, rotated.bitmapWidth, rotated.bitmapHeight);
      getImageViewMatrix().mapRect(rect);
      offset.left = centerOffset(rect.left, rect.right, getWidth());
      offset.top = centerOffset(rect.top, rect.bottom, getHeight());
    }
    return offset;
  }

  private static float centerOffset(float start, float end, int size) {
    if (end - start < size) {
      // For example, a photo spanning 100..500 in a view 1000 wide gives (1000-400)/2 - 100 = 200,
      // which moves it to 300..700.
      return (size - (end - start)) / 2F - start;
    } else if (start > 0) {
      return -start;
    } else if (end < size) {
      return size - end;
    }
    return 0F;
  }
}
