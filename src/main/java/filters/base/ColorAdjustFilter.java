/*
 * Holds brightness, contrast and saturation in two forms of access. The plain setters store raw
 * values without clamping. The keyed pair converts to and from slider units, ignoring any other
 * key on set and returning 0 for it on get.
 */
package filters.base;

import effects.params.FilterParams;

import project.android.imageprocessing.a.a_2;

/** Brightness (-1..1), contrast (0..2) and saturation (0..2); through the keys in slider units (0..20). */
public class ColorAdjustFilter extends a_2 {

    private float brightness = 0.0f;
    private float contrast = 1.0f;
    private float saturation = 1.0f;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void a(String key, float value) {
        if (key.equals(FilterParams.BRIGHTNESS)) {
            // Slider 10 is neutral: 15 gives 0.5, 0 gives -1 and 20 gives 1.
            brightness = (value - 10f) / 10f;
        } else if (key.equals(FilterParams.CONTRAST)) {
            contrast = value / 10f;
        } else if (key.equals(FilterParams.SATURATION)) {
            saturation = value / 10f;
        }
    }

    @Override
    public float a(String key) {
        if (key.equals(FilterParams.BRIGHTNESS)) {
            // Rounding makes the round trip lossy: a raw brightness of 0.25 reports round(12.5) =
            // 13, and setting 13 back stores 0.3.
            return Math.round(brightness * 10f + 10f);
        } else if (key.equals(FilterParams.CONTRAST)) {
            return Math.round(contrast * 10f);
        } else if (key.equals(FilterParams.SATURATION)) {
            return Math.round(saturation * 10f);
        }
        return 0;
    }
}
