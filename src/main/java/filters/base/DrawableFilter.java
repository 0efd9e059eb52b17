/*
 * Loads its texture once, at construction, from the shared g_2 instance as ARGB_8888. The
 * two-argument constructor uses mode 0. Colour adjustment is inherited unchanged.
 */
package filters.base;

import android.content.Context;
import android.graphics.Bitmap;

import com.xinlan.imageeditlibrary.editimage.f.g_2;

/** A colour-adjusting filter that blends a drawable texture into the image; the mode picks the blend. */
public class DrawableFilter extends ColorAdjustFilter {

    protected Bitmap texture;
    protected int mode;

    public DrawableFilter(Context context, int resId) {
        this(context, resId, 0);
    }

    public DrawableFilter(Context context, int resId, int mode) {
        // The texture is fetched at construction, so every filter built costs a bitmap load.
        this.texture = g_2.a().a(context, resId, Bitmap.Config.ARGB_8888);
        this.mode = mode;
    }
}
