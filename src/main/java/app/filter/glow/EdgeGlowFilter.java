/*
 * Passes the context, resource and blend mode to DrawableFilter, which loads the texture as
 * ARGB_8888, and keeps size and strength alongside.
 */
package app.filter.glow;

import android.content.Context;

import filters.base.DrawableFilter;

/** A drawable texture that glows along the edges, of some size and strength. */
public class EdgeGlowFilter extends DrawableFilter {

    private float size;
    private float strength;

    public EdgeGlowFilter(Context context, int resId, int mode, float size, float strength) {
        super(context, resId, mode);
        this.size = size;
        this.strength = strength;
    }
}
