/*
 * Overlay preset on the caller's resource in mode 1; saturation 1.8 reads back as slider 18 and
 * contrast 1.6 as 16.
 */
package effects.filters.popart;

import android.content.Context;

import effects.filters.StyleGroupFilter;
import filters.base.OverlayFilter;

public class PopArtFilter extends StyleGroupFilter {

    public PopArtFilter(Context context, int resId) {
        super(context, new OverlayFilter(context, resId, 1), 10f, 10f, 0.0f, 1.6f, 1.8f);
    }
}
