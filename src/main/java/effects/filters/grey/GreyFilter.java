/*
 * Colour-adjust preset with saturation 0, which the keyed getter reports as slider 0.
 */
package effects.filters.grey;

import android.content.Context;

import effects.filters.StyleGroupFilter;
import filters.base.ColorAdjustFilter;

public class GreyFilter extends StyleGroupFilter {

    public GreyFilter(Context context) {
        super(context, new ColorAdjustFilter(), 8f, 9f, 0.0f, 1.2f, 0.0f);
    }
}
