/*
 * Links mLevelsFilter, mHighPassFilter, edgeFilter, toneFilter and mInkImageFilter in that order
 * by calling each one's a() with the next, and the last one is handed this. mLevelsFilter goes to
 * b() and mInkImageFilter to c(). SMOOTH reads and writes go to edgeFilter, and BRIGHTNESS,
 * SATURATION and CONTRAST go to toneFilter with the name and value unchanged. Unknown names are
 * ignored when set and read back as 0.
 */
package effects.ink;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import filters.base.ColorAdjustFilter;
import effects.params.FilterParams;
import filters.base.LookupTextureFilter;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.d_2;

public class InkGroupFilter extends d_2 {

    ColorAdjustFilter toneFilter;
    BilateralBlurFilter edgeFilter;

    public InkGroupFilter(Context context) {

        project.android.imageprocessing.a.d.d_2 mHighPassFilter = new project.android.imageprocessing.a.d.d_2(1, 20f, 0.03f);
        edgeFilter = new BilateralBlurFilter(context, 1f, 15f);
        project.android.imageprocessing.a.d.a_2 mLevelsFilter = new project.android.imageprocessing.a.d.a_2(-1f, 2);
        toneFilter = new ColorAdjustFilter();
        // Fixed starting tone of contrast 1.3 and brightness -0.1; later BRIGHTNESS or CONTRAST
        // writes through the setter go to this same object.
        toneFilter.setContrast(1.3f);
        toneFilter.setBrightness(-0.1f);
        LookupTextureFilter mInkImageFilter = new LookupTextureFilter(context, R.drawable.ink, 1);
        mLevelsFilter.a(mHighPassFilter);
        mHighPassFilter.a(edgeFilter);
        // The cast selects which overload of a Java calls, by the argument's static type.
        edgeFilter.a((project.android.imageprocessing.d.b_2) toneFilter);
        toneFilter.a(mInkImageFilter);

        // Handing this to the last stage makes the group itself the end of the sequence begun at
        // mLevelsFilter.
        mInkImageFilter.a(this);
        b(mLevelsFilter);
        a(edgeFilter);
        a(mHighPassFilter);
        a(toneFilter);
        c(mInkImageFilter);
    }

    @Override
    public void a(String param, float value) {
        if (param.equals(FilterParams.SMOOTH)) {
            edgeFilter.a(param, value);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            toneFilter.a(param, value);
        } else if (param.equals(FilterParams.SATURATION)) {
            toneFilter.a(param, value);
        } else if (param.equals(FilterParams.CONTRAST)) {
            // CONTRAST is passed unscaled, so the getter reads back the same number without any
            // conversion.
            toneFilter.a(param, value);
        }
    }

    @Override
    public void a(String param, float[] value) {
        // Every array-valued parameter reaches edgeFilter regardless of its name.
        edgeFilter.a(param, value);
    }

    @Override
    public float a(String param) {
        float value = 0.0f;
        if (param.equals(FilterParams.SMOOTH)) {
            value = edgeFilter.a(param);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            value = toneFilter.a(param);
        } else if (param.equals(FilterParams.SATURATION)) {
            value = toneFilter.a(param);
        } else if (param.equals(FilterParams.CONTRAST)) {
            value = toneFilter.a(param);
        }
        return value;
    }
}
