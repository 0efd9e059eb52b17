/*
 * Runnable that shows a given bitmap in an ImageViewTarget, scaled to fit the screen, whenever it
 * is run.
 */
package app.collage.editor;

import android.graphics.Bitmap;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

class BitmapSetTask implements Runnable {
    final Bitmap bitmap;
final ImageViewTarget target;
    BitmapSetTask(ImageViewTarget targetImage, Bitmap b) {
        this.target = targetImage;
        this.bitmap = b;
    }
    @Override
    public void run() {
        // The display type and the bounds setting are applied before the bitmap, so the new image
        // uses fit-to-screen scaling.
        target.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        target.setAdjustViewBounds(true);
        target.setImageBitmap(bitmap);
    }
}
