/*
 * Texture preset on R.drawable.water in DrawableFilter's default mode 0; smooth 15 is stored and
 * reported as 15.
 */
package effects.filters.flow;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.DrawableFilter;

public class FlowFilter extends StyleGroupFilter {

    public FlowFilter(Context context) {
        super(context, new DrawableFilter(context, R.drawable.water), 2f, 15f, 0.0f, 1.0f, 1.1f);
    }
}
