/*
 * Lookup-texture preset on R.drawable.sketch1 in mode 3, with edge size 20; saturation 0.6 reads
 * back as slider 6.
 */
package effects.filters.draw;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.LookupTextureFilter;

public class DrawFilter extends StyleGroupFilter {

    public DrawFilter(Context context) {
        super(context, new LookupTextureFilter(context, R.drawable.sketch1, 3), 20f, 7f, 0.1f, 1.5f, 0.6f);
    }
}
