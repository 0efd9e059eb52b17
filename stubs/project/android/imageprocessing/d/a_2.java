package project.android.imageprocessing.d;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import android.graphics.Bitmap;

/** The output: hands the bitmap of each texture it gets to its listener. */
public class a_2 implements b_2 {
    public interface a_3 {
        void a(Bitmap bitmap);
    }

    private final a_3 listener;

    public a_2(a_3 listener) {
        this.listener = listener;
    }

    @Override
    public void a(int texture, project.android.imageprocessing.c.a_2 source, boolean newFrame) {
        listener.a(project.android.imageprocessing.b.a_2.bitmap(texture));
    }
}
