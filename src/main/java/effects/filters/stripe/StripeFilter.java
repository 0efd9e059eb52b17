/*
 * Overlay preset on R.drawable.sketch1 in mode 5; saturation 0.9 reads back as slider 9 and
 * contrast 1.3 as 13.
 */
package effects.filters.stripe;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.OverlayFilter;

public class StripeFilter extends StyleGroupFilter {

    public StripeFilter(Context context) {
        super(context, new OverlayFilter(context, R.drawable.sketch1, 5), 6f, 10f, 0.0f, 1.3f, 0.9f);
    }
}
