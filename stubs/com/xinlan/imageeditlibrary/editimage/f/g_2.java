package com.xinlan.imageeditlibrary.editimage.f;

// Stand-in for the image-edit library's holder (not served here): the one place where the editor leaves its result,
// and a drawable decoder for textures.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class g_2 {
    private static final g_2 instance = new g_2();
    private Bitmap bitmap;
    private Class style;

    public static g_2 a() {
        return instance;
    }

    /** Keeps the editor's result: the edited bitmap and the style class it used. */
    public void set(Bitmap bitmap, Class style) {
        this.bitmap = bitmap;
        this.style = style;
    }

    public Bitmap b() {
        return bitmap;
    }

    public Class c() {
        return style;
    }

    /** Decodes a drawable in the given config, unscaled. */
    public Bitmap a(Context context, int resId, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = config;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
