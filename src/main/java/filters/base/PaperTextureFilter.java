package filters.base;

import android.content.Context;

/** A paper drawable blended into the image. */
public class PaperTextureFilter extends DrawableFilter {

    /**
     * Only forwards its three arguments, so texture loading and mode match DrawableFilter.
     */
    public PaperTextureFilter(Context context, int resId, int mode) {
        super(context, resId, mode);
    }
}
