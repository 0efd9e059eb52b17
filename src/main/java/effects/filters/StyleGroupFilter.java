/*
 * Wires a fixed chain (edge filter, then bilateral blur, then the given tone filter, then this
 * group) and exposes one keyed parameter interface over it. SMOOTH goes to the blur; every other
 * key goes to the tone filter, which ignores unknown keys and reports 0 for them.
 */
package effects.filters;

import android.content.Context;

import effects.params.FilterParams;
import filters.base.ColorAdjustFilter;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.d_2;

/** Edges, then a smoothing blur (SMOOTH), then a tone or texture filter (BRIGHTNESS, SATURATION, CONTRAST). */
public class StyleGroupFilter extends d_2 {

    BilateralBlurFilter smoothFilter;
    ColorAdjustFilter toneFilter;

    /**
     * brightness, contrast and saturation are raw values, while the keyed getter reports them in
     * slider units; e.g. brightness 0.1 reads back as round(0.1*10+10) = 11.
     */
    public StyleGroupFilter(Context context, ColorAdjustFilter toneFilter, float edgeSize, float smooth,
                            float brightness, float contrast, float saturation) {

        project.android.imageprocessing.a.d.d_2 edgeFilter = new project.android.imageprocessing.a.d.d_2(1, edgeSize, 0.03f);
        smoothFilter = new BilateralBlurFilter(context, 1.0f, smooth);
        this.toneFilter = toneFilter;
        toneFilter.setBrightness(brightness);
        toneFilter.setContrast(contrast);
        toneFilter.setSaturation(saturation);

        // Each a call links one stage to the next, and the tone filter's output goes into this
        // group itself; the cast is needed because a expects a d.b_2.
        edgeFilter.a(smoothFilter);
        smoothFilter.a((project.android.imageprocessing.d.b_2) toneFilter);
        toneFilter.a(this);

        // After linking, b, a and c hand the three stages to the d_2 group.
        b(edgeFilter);
        a(smoothFilter);
        c(toneFilter);
    }

    /**
     * The smooth value is stored in slider units as given, while the tone filter converts its
     * keys.
     */
    @Override
    public void a(String param, float value) {
        if (param.equals(FilterParams.SMOOTH)) {
            smoothFilter.a(param, value);
        } else {
            toneFilter.a(param, value);
        }
    }

    @Override
    public float a(String param) {
        if (param.equals(FilterParams.SMOOTH)) {
            return smoothFilter.a(param);
        }
        return toneFilter.a(param);
    }
}
