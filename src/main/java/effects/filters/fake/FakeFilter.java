/*
 * Colour-adjust preset with no texture; brightness -0.1 reads back as slider round(-1+10) = 9.
 */
package effects.filters.fake;

import android.content.Context;

import effects.filters.StyleGroupFilter;
import filters.base.ColorAdjustFilter;

public class FakeFilter extends StyleGroupFilter {

    public FakeFilter(Context context) {
        super(context, new ColorAdjustFilter(), 5f, 11f, -0.1f, 1.3f, 1.4f);
    }
}
