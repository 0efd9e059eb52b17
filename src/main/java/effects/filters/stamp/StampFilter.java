/*
 * Lookup-texture preset on R.drawable.ink in mode 4, with edge size 30; saturation 0.2 is reported
 * as slider 2.
 */
package effects.filters.stamp;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.LookupTextureFilter;

public class StampFilter extends StyleGroupFilter {

    public StampFilter(Context context) {
        super(context, new LookupTextureFilter(context, R.drawable.ink, 4), 30f, 7f, 0.1f, 1.7f, 0.2f);
    }
}
