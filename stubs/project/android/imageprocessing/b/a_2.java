package project.android.imageprocessing.b;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Textures: a texture id stands for a bitmap. */
public class a_2 {
    private static final List<Bitmap> textures = new ArrayList<Bitmap>();

    /** The texture id of a bitmap (the same bitmap keeps its id). */
    public static synchronized int a(Bitmap bitmap) {
        for (int i = 0; i < textures.size(); i++) {
            if (textures.get(i) == bitmap) {
                return i + 1;
            }
        }
        textures.add(bitmap);
        return textures.size();
    }

    public static synchronized Bitmap bitmap(int texture) {
        return textures.get(texture - 1);
    }
}
