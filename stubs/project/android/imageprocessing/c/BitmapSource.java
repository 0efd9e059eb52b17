package project.android.imageprocessing.c;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import android.graphics.Bitmap;

/** The editor's way in: sends a bitmap, as a texture, to this source's targets. */
public class BitmapSource extends a_2 {
    public void send(Bitmap bitmap) {
        handOn(project.android.imageprocessing.b.a_2.a(bitmap), true);
    }
}
