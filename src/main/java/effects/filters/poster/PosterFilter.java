/*
 * Colour-adjust preset with no texture, with edge size 15; contrast 1.8 reads back as slider 18.
 */
package effects.filters.poster;

import android.content.Context;

import effects.filters.StyleGroupFilter;
import filters.base.ColorAdjustFilter;

public class PosterFilter extends StyleGroupFilter {

    public PosterFilter(Context context) {
        super(context, new ColorAdjustFilter(), 15f, 12f, 0.0f, 1.8f, 1.5f);
    }
}
