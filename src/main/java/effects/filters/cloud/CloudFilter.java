/*
 * Overlay preset whose texture resource the caller picks, in mode 2 with edge 3, smooth 8 and
 * contrast 0.9.
 */
package effects.filters.cloud;

import android.content.Context;

import effects.filters.StyleGroupFilter;
import filters.base.OverlayFilter;

public class CloudFilter extends StyleGroupFilter {

    public CloudFilter(Context context, int resId) {
        super(context, new OverlayFilter(context, resId, 2), 3f, 8f, 0.1f, 0.9f, 0.8f);
    }
}
