/*
 * a and b store raw brightness and saturation directly, skipping the slider-unit conversion of the
 * keyed setter. The constructor leaves the ColorAdjustFilter defaults in place.
 */
package app.filter.airy;

import android.content.Context;

import filters.base.ColorAdjustFilter;

/** The airy style's colour glow: a brightness and a saturation setting. */
public class ColorGlowGroupFilter extends ColorAdjustFilter {

    public ColorGlowGroupFilter(Context context, int id) {
    }

    public void a(float brightness) {
        setBrightness(brightness);
    }

    public void b(float saturation) {
        setSaturation(saturation);
    }
}
