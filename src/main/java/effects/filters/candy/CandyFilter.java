/*
 * Preset using a lookup texture in mode 12; brightness 0.1 reads back as slider 11, contrast 1.1
 * as 11 and saturation 1.6 as 16.
 */
package effects.filters.candy;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.LookupTextureFilter;

public class CandyFilter extends StyleGroupFilter {

    public CandyFilter(Context context) {
        super(context, new LookupTextureFilter(context, R.drawable.lookup, 12), 4f, 10f, 0.1f, 1.1f, 1.6f);
    }
}
