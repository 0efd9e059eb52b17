/*
 * Builds a fixed set of processing objects in the constructor and links them by calling each one's
 * a() with the next: colorFilter, mLevelsFilter, mHighPassFilter, Overlay, bilateralFilter,
 * noise3Filter, then mLightBlendGroup. contrastFilter also feeds mLightBlendGroup, which is handed
 * this. The three overrides route the names SMOOTH, BRIGHTNESS, SATURATION and CONTRAST to
 * bilateralFilter, colorFilter or contrastFilter. Any other name is ignored by the setter and read
 * as 0 by the getter.
 */
package effects.comic;

import android.content.Context;

import filters.base.ColorAdjustFilter;
import effects.params.FilterParams;
import filters.base.LookupTextureFilter;
import filters.base.OverlayFilter;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.b.e_2;
import project.android.imageprocessing.a.d_2;

public class ComicGroupFilter extends d_2 {

    /**
     * Initialized with the field, so it already exists when the constructor body sets brightness
     * 0.1 and contrast 1.5 on it.
     */
    ColorAdjustFilter colorFilter = new ColorAdjustFilter();
    BilateralBlurFilter bilateralFilter;
    e_2 contrastFilter;

    public ComicGroupFilter(Context context) {

        colorFilter.setBrightness(0.1f);
        colorFilter.setContrast(1.5f);

        project.android.imageprocessing.a.d.d_2 mHighPassFilter = new project.android.imageprocessing.a.d.d_2(1, 45.0f, 0.02f);
        project.android.imageprocessing.a.d.a_2 mLevelsFilter = new project.android.imageprocessing.a.d.a_2(-2f, 1);
        OverlayFilter Overlay = new OverlayFilter(context, com.selfie.cartoon.effect.maker.R.drawable.overlay, 6);
        LookupTextureFilter noise3Filter = new LookupTextureFilter(context, com.selfie.cartoon.effect.maker.R.drawable.lookup, 18);
        bilateralFilter = new BilateralBlurFilter(context, 2f, 12f);
        contrastFilter = new e_2(1.0f);
        project.android.imageprocessing.a.a.a_2 mLightBlendGroup = new project.android.imageprocessing.a.a.a_2();

        colorFilter.a(mLevelsFilter);
        mLevelsFilter.a(mHighPassFilter);
        mHighPassFilter.a(Overlay);
        Overlay.a(bilateralFilter);
        // The cast fixes the argument's static type, which Java uses to choose among overloads of
        // a.
        bilateralFilter.a((project.android.imageprocessing.d.b_2) noise3Filter);
        noise3Filter.a(mLightBlendGroup);
        contrastFilter.a(mLightBlendGroup);

        // mLightBlendGroup gets both of its feeding objects again, tagged 0 and 1; these indices
        // alone tell noise3Filter and contrastFilter apart.
        mLightBlendGroup.a(noise3Filter, 0);
        mLightBlendGroup.a(contrastFilter, 1);
        mLightBlendGroup.a(this);

        // colorFilter and contrastFilter go to b() because no other object in this constructor is
        // linked into either of them.
        b(colorFilter);
        b(contrastFilter);

        a(mLevelsFilter);
        a(mHighPassFilter);
        a(Overlay);
        a(bilateralFilter);
        a(noise3Filter);
        c(mLightBlendGroup);
    }

    @Override
    public void a(String param, float value) {
        // A null param throws NullPointerException at this first equals call.
        if (param.equals(FilterParams.SMOOTH)) {
            bilateralFilter.a(param, value);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            colorFilter.a(param, value);
        } else if (param.equals(FilterParams.SATURATION)) {
            colorFilter.a(param, value);
        } else if (param.equals(FilterParams.CONTRAST)) {
            // Stored as value divided by 10, and the getter multiplies by 10, so setting 15 stores
            // 1.5 and reads back 15.
            contrastFilter.a(value / 10f);
        }
    }

    @Override
    public void a(String param, float[] value) {
        // Array values go to bilateralFilter whatever the name.
        bilateralFilter.a(param, value);
    }

    @Override
    public float a(String param) {
        float value = 0.0f;

        if (param.equals(FilterParams.SMOOTH)) {
            value = bilateralFilter.a(param);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            value = colorFilter.a(param);
        } else if (param.equals(FilterParams.SATURATION)) {
            value = colorFilter.a(param);
        } else if (param.equals(FilterParams.CONTRAST)) {
            value = contrastFilter.v() * 10f;
        }
        return value;
    }
}
