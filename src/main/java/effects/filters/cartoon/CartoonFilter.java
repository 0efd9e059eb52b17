/*
 * Overlay preset in mode 4 with zero brightness, which the keyed getter reports as slider 10;
 * contrast 1.4 reads as 14.
 */
package effects.filters.cartoon;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.OverlayFilter;

public class CartoonFilter extends StyleGroupFilter {

    public CartoonFilter(Context context) {
        super(context, new OverlayFilter(context, R.drawable.overlay, 4), 12f, 14f, 0.0f, 1.4f, 1.2f);
    }
}
