/*
 * Builds a paper-style chain in the order colorFilter, toonFilter, bilateralFilter1,
 * overlayFilter, bilateralFilter, papperFilter, ending at this group. Each stage is handed to the
 * previous one's a(...) and then registered in the same order: the first with b, the last with c
 * and the rest with a. Only colorFilter and bilateralFilter are kept in fields. SMOOTH goes to
 * bilateralFilter and every other key goes to colorFilter.
 */
package app.filter.styles;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import filters.base.ColorAdjustFilter;
import effects.params.FilterParams;
import filters.base.OverlayFilter;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.d_2;

public class PaperGroupFilter extends d_2 {

    ColorAdjustFilter colorFilter;
    BilateralBlurFilter bilateralFilter;

    public PaperGroupFilter(Context context) {
        colorFilter = new ColorAdjustFilter();
        colorFilter.setBrightness(0.1f);

        project.android.imageprocessing.a.d.d_2 toonFilter = new project.android.imageprocessing.a.d.d_2(1, 145f, 0.02f);
        project.android.imageprocessing.a.b.c_2 papperFilter = new project.android.imageprocessing.a.b.c_2(0.4f);

        // Kept as a local variable, so parameter calls never change it; only the later
        // bilateralFilter is adjustable.
        BilateralBlurFilter bilateralFilter1 = new BilateralBlurFilter(context, 2f, 6f);

        OverlayFilter overlayFilter = new OverlayFilter(context, R.drawable.paper,
                3);

        bilateralFilter = new BilateralBlurFilter(context, 2f, 12f);
        colorFilter.a(toonFilter);
        toonFilter.a(bilateralFilter1);
        bilateralFilter1.a((project.android.imageprocessing.d.b_2) overlayFilter);
        overlayFilter.a(bilateralFilter);
        // The cast makes this call resolve to the a overload that takes a b_2.
        bilateralFilter.a((project.android.imageprocessing.d.b_2) papperFilter);
        papperFilter.a(this);

        b(colorFilter);
        a(toonFilter);
        a(bilateralFilter1);
        a(overlayFilter);
        a(bilateralFilter);
        c(papperFilter);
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
        }else {
            colorFilter.a(key, value);
        }
    }
}
