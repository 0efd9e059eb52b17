package filters.base;

import android.content.Context;

/** A drawable laid over the image. */
public class OverlayFilter extends DrawableFilter {

    /**
     * Only forwards its arguments, so it loads and blends like DrawableFilter.
     */
    public OverlayFilter(Context context, int resId, int mode) {
        super(context, resId, mode);
    }
}
