/*
 * Texture preset on R.drawable.glow in default mode 0; brightness 0.2 reads back as slider
 * round(2+10) = 12.
 */
package effects.filters.lucid;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.DrawableFilter;

public class LucidFilter extends StyleGroupFilter {

    public LucidFilter(Context context) {
        super(context, new DrawableFilter(context, R.drawable.glow), 3f, 12f, 0.2f, 0.9f, 1.2f);
    }
}
