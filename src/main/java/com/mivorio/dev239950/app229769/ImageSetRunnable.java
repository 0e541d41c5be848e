/*
 * Deferred call that passes a stored ImageRotation's bitmap, and its rotation modulo 360, to the
 * view's setImageRotateBitmap when run.
 */
package com.mivorio.dev239950.app229769;

final class ImageSetRunnable implements Runnable {
    final ImageViewTouchBase view;
    final ImageRotation rotation;
    final boolean animate;

    ImageSetRunnable(ImageViewTouchBase view, ImageRotation rotation, boolean animate) {
      this.view = view;
      this.rotation = rotation;
      this.animate = animate;
    }

    @Override
    final public void run() {
      view.setImageRotateBitmap(rotation.bitmap, rotation.getRotation(), animate);
    }

}
