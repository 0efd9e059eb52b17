/*
 * Paper-texture preset from R.drawable.paper in mode 2; saturation 1.3 reads back as slider 13 and
 * contrast 1.2 as 12.
 */
package effects.filters.colorpaper;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import effects.filters.StyleGroupFilter;
import filters.base.PaperTextureFilter;

public class ColorPaperFilter extends StyleGroupFilter {

    public ColorPaperFilter(Context context) {
        super(context, new PaperTextureFilter(context, R.drawable.paper, 2), 6f, 9f, 0.0f, 1.2f, 1.3f);
    }
}
