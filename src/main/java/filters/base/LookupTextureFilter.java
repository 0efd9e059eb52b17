package filters.base;

import android.content.Context;

/** A drawable used as a colour lookup table. */
public class LookupTextureFilter extends DrawableFilter {

    /**
     * Only forwards its three arguments, so texture loading and mode match DrawableFilter.
     */
    public LookupTextureFilter(Context context, int resId, int mode) {
        super(context, resId, mode);
    }
}
