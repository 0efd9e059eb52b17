/*
 * Lookup-texture preset on R.drawable.ink in mode 2, with edge size 25; saturation 0.3 is reported
 * as slider 3.
 */
package effects.filters.money;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.LookupTextureFilter;

public class MoneyFilter extends StyleGroupFilter {

    public MoneyFilter(Context context) {
        super(context, new LookupTextureFilter(context, R.drawable.ink, 2), 25f, 6f, 0.0f, 1.6f, 0.3f);
    }
}
