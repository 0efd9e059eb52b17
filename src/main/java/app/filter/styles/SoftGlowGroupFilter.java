/*
 * Builds a soft-glow chain in the order colorFilter, fadeFilter, bf, bilateralBlurFilter,
 * lookupTextureFilter, wlm, bilateralFilter, ending at this group. Each stage is handed to the
 * previous one's a(...); colorFilter is then registered with b and bilateralFilter with c.
 * bilateralFilter is both the last stage and the only one that takes SMOOTH, so smoothing acts on
 * the composited output. Every other key goes to colorFilter.
 */
package app.filter.styles;

import android.content.Context;

import filters.base.ColorAdjustFilter;
import filters.base.DrawableFilter;
import effects.params.FilterParams;
import filters.base.LookupTextureFilter;
import filters.blur.BilateralBlurFilter;
import app.filter.blur.BlurFilter;

import project.android.imageprocessing.a.d_2;

public class SoftGlowGroupFilter extends d_2 {

    ColorAdjustFilter colorFilter;
    BilateralBlurFilter bilateralFilter;

    public SoftGlowGroupFilter(Context context) {
        colorFilter = new ColorAdjustFilter();
        colorFilter.setBrightness(0.1f);

        project.android.imageprocessing.a.c.a_2 fadeFilter = new project.android.imageprocessing.a.c.a_2(2, 3.0f);

        BlurFilter bf = new BlurFilter(1, 130, 0.04f);

        // Local and separate from the bilateralFilter field, so parameter calls leave it
        // unchanged.
        BilateralBlurFilter bilateralBlurFilter = new BilateralBlurFilter(context, 2f, 6f);

        LookupTextureFilter lookupTextureFilter = new LookupTextureFilter(context, com.selfie.cartoon.effect.maker.R.drawable.lookup,
                9);

        DrawableFilter wlm = new DrawableFilter(context, com.selfie.cartoon.effect.maker.R.drawable.glow);

        bilateralFilter = new BilateralBlurFilter(context, 2f, 12f);
        colorFilter.a(fadeFilter);
        fadeFilter.a(bf);
        bf.a(bilateralBlurFilter);
        bilateralBlurFilter.a((project.android.imageprocessing.d.b_2) lookupTextureFilter);
        lookupTextureFilter.a(wlm);
        wlm.a(bilateralFilter);
        // The cast makes this call resolve to the a overload that takes a b_2, with this group as
        // the final target.
        bilateralFilter.a((project.android.imageprocessing.d.b_2) this);

        b(colorFilter);
        a(fadeFilter);
        a(bf);
        a(bilateralBlurFilter);
        // wlm is registered ahead of lookupTextureFilter, the reverse of their link order above.
        a(wlm);
        a(lookupTextureFilter);
        c(bilateralFilter);
    }

    @Override
    public void a(String key, float value) {
        if(key.equals(FilterParams.SMOOTH)){
          bilateralFilter.a(key,value);
        }else {
            colorFilter.a(key, value);
        }
    }

    @Override
    public float a(String key) {
        if(key.equals(FilterParams.SMOOTH)){
           return bilateralFilter.a(key);
        }else {
            return  colorFilter.a(key);
        }
    }

    @Override
    public void a(String key, float[] value) {
        // Array values go to bilateralFilter whatever the key.
        bilateralFilter.a(key, value);
    }

}
