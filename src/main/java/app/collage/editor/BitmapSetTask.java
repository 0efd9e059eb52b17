package app.collage.editor;

import android.graphics.Bitmap;

class BitmapSetTask implements Runnable {
    final Bitmap bitmap;
final ImageViewTarget target;
    BitmapSetTask(ImageViewTarget targetImage, Bitmap b) {
        this.target = targetImage;
        this.bitmap = b;
    }
    @Override
    public void run() {
        target.setFitToScreen(true);
        target.setAdjustViewBounds(true);
        target.setImageBitmap(bitmap);
    }
}
