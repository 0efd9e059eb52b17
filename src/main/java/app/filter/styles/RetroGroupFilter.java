/*
 * Builds a retro-style chain in the order colorFilter, fadeFilter, toonFilter, bilateralFilter1,
 * edgeGlowFilter, wlm, bilateralFilter, ending at this group. Each stage is handed to the previous
 * one's a(...); colorFilter is then registered with b and bilateralFilter with c. The stored
 * bilateralFilter is both the last stage and the one that receives SMOOTH, so smoothing applies to
 * the already composited result. Every other key goes to colorFilter.
 */
package app.filter.styles;

import android.content.Context;

import filters.base.ColorAdjustFilter;
import filters.base.DrawableFilter;
import effects.params.FilterParams;
import filters.blur.BilateralBlurFilter;
import app.filter.glow.EdgeGlowFilter;

import project.android.imageprocessing.a.d_2;

public class RetroGroupFilter extends d_2 {


    ColorAdjustFilter colorFilter;
    BilateralBlurFilter bilateralFilter;

    public RetroGroupFilter(Context context) {
        colorFilter = new ColorAdjustFilter();
        colorFilter.setBrightness(0.1f);

        project.android.imageprocessing.a.c.a_2 fadeFilter = new project.android.imageprocessing.a.c.a_2(2, 2.0f);

        project.android.imageprocessing.a.d.d_2 toonFilter = new project.android.imageprocessing.a.d.d_2(1, 6f, 0.04f);

        // This earlier bilateral stage is local, so SMOOTH does not reach it.
        BilateralBlurFilter bilateralFilter1 = new BilateralBlurFilter(context, 2f, 6f);

        EdgeGlowFilter edgeGlowFilter = new EdgeGlowFilter(context, com.selfie.cartoon.effect.maker.R.drawable.overlay,
                3, 6f, 0.6f);

        DrawableFilter wlm = new DrawableFilter(context, com.selfie.cartoon.effect.maker.R.drawable.retro);

        bilateralFilter = new BilateralBlurFilter(context, 2f, 12f);
        colorFilter.a(fadeFilter);
        fadeFilter.a(toonFilter);
        toonFilter.a(bilateralFilter1);
        bilateralFilter1.a((project.android.imageprocessing.d.b_2) edgeGlowFilter);
        edgeGlowFilter.a(wlm);
        wlm.a(bilateralFilter);
        // The cast makes this call resolve to the a overload that takes a b_2, with this group as
        // the final target.
        bilateralFilter.a((project.android.imageprocessing.d.b_2) this);

        b(colorFilter);
        a(fadeFilter);
        a(toonFilter);
        a(bilateralFilter1);
        // The middle stages are registered with wlm ahead of edgeGlowFilter, the reverse of their
        // link order above.
        a(wlm);
        a(edgeGlowFilter);
        c(bilateralFilter);
    }

    @Override
    public float a(String key) {
        if(key.equals(FilterParams.SMOOTH)){
           return bilateralFilter.a(key);
        }else{
            return  colorFilter.a(key);
        }
    }

    @Override
    public void a(String key, float[] value) {
        // Array values go to bilateralFilter whatever the key.
        bilateralFilter.a(key, value);
    }

    @Override
    public void a(String key, float value) {
        if(key.equals(FilterParams.SMOOTH)){
          bilateralFilter.a(key, value);
        }else{
            colorFilter.a(key, value);
        }
    }

}
