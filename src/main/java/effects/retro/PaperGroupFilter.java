/*
 * Runs a sequence of mHighPassFilter, paperSmoothFilter, paperToneFilter and mPaperImageFilter
 * into mBlendGroup. mBlendGroup also takes mBlendFilter as a second source and is handed this.
 * Both starting objects, mBlendFilter and mHighPassFilter, go to b(), and mBlendGroup goes to c().
 * SMOOTH reads and writes go to paperSmoothFilter and the three tone names to paperToneFilter.
 * Unknown names return 0 or are ignored.
 */
package effects.retro;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import filters.base.ColorAdjustFilter;
import effects.params.FilterParams;
import filters.base.PaperTextureFilter;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.b.e_2;
import project.android.imageprocessing.a.d_2;

public class PaperGroupFilter extends d_2 {

    BilateralBlurFilter paperSmoothFilter;
    ColorAdjustFilter paperToneFilter;

    public PaperGroupFilter(Context context) {

        project.android.imageprocessing.a.d.d_2 mHighPassFilter = new project.android.imageprocessing.a.d.d_2(2, 1.0f, 0.05f);
        paperSmoothFilter = new BilateralBlurFilter(context, 1.0f, 9.0f);
        // No setter is called on it here, so its starting values are whatever ColorAdjustFilter
        // gives a new instance.
        paperToneFilter = new ColorAdjustFilter();
        PaperTextureFilter mPaperImageFilter = new PaperTextureFilter(context, R.drawable.paper, 1);

        e_2 mBlendFilter = new e_2(1.0f);
        project.android.imageprocessing.a.a.a_2 mBlendGroup = new project.android.imageprocessing.a.a.a_2();

        mHighPassFilter.a(paperSmoothFilter);
        paperSmoothFilter.a((project.android.imageprocessing.d.b_2) paperToneFilter);
        paperToneFilter.a(mPaperImageFilter);
        // mBlendGroup is fed by both mPaperImageFilter and mBlendFilter, and the calls below tag
        // them with indices 0 and 1.
        mPaperImageFilter.a(mBlendGroup);

        mBlendFilter.a(mBlendGroup);
        // Handing this to mBlendGroup makes the group itself the end of the sequence.
        mBlendGroup.a(this);
        mBlendGroup.a(mPaperImageFilter, 0);
        mBlendGroup.a(mBlendFilter, 1);

        // Two starting objects are given to b(), since neither mBlendFilter nor mHighPassFilter is
        // fed by any other object here.
        b(mBlendFilter);
        b(mHighPassFilter);
        a(paperSmoothFilter);
        a(paperToneFilter);
        a(mPaperImageFilter);
        c(mBlendGroup);
    }


    @Override
    public float a(String param) {
        float value = 0.0f;
        if (param.equals(FilterParams.SMOOTH)) {
            value = paperSmoothFilter.a(param);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            value = paperToneFilter.a(param);
        } else if (param.equals(FilterParams.SATURATION)) {
            value = paperToneFilter.a(param);
        } else if (param.equals(FilterParams.CONTRAST)) {
            value = paperToneFilter.a(param);
        }
        return value;
    }

    @Override
    public void a(String param, float[] value) {
        // Array values go to paperSmoothFilter whatever the name.
        paperSmoothFilter.a(param, value);
    }

    @Override
    public void a(String param, float value) {

        if (param.equals(FilterParams.SMOOTH)) {
            paperSmoothFilter.a(param, value);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            paperToneFilter.a(param, value);
        } else if (param.equals(FilterParams.SATURATION)) {
            paperToneFilter.a(param, value);
        } else if (param.equals(FilterParams.CONTRAST)) {
            paperToneFilter.a(param, value);
        }
    }
}
