/*
 * Texture preset on the caller's resource in default mode 0; contrast and saturation 1.0 both read
 * back as slider 10.
 */
package effects.filters.plain;

import android.content.Context;

import effects.filters.StyleGroupFilter;
import filters.base.DrawableFilter;

public class PlainFilter extends StyleGroupFilter {

    public PlainFilter(Context context, boolean flag, int resId) {
        super(context, new DrawableFilter(context, resId), 1f, 8f, 0.0f, 1.0f, 1.0f);
    }
}
