/*
 * Overlay preset on R.drawable.overlay in mode 9; smooth 13 is kept as given, and saturation 1.5
 * reads back as slider 15.
 */
package effects.filters.paint;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.OverlayFilter;

public class PaintFilter extends StyleGroupFilter {

    public PaintFilter(Context context) {
        super(context, new OverlayFilter(context, R.drawable.overlay, 9), 5f, 13f, 0.0f, 1.1f, 1.5f);
    }
}
