/*
 * Texture preset on R.drawable.retro in default mode 0; brightness -0.1 reads back as slider 9 and
 * saturation 0.7 as 7.
 */
package effects.filters.track;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.DrawableFilter;

public class TrackFilter extends StyleGroupFilter {

    public TrackFilter(Context context) {
        super(context, new DrawableFilter(context, R.drawable.retro), 4f, 11f, -0.1f, 1.2f, 0.7f);
    }
}
