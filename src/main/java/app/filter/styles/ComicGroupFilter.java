/*
 * Builds a comic-style chain in the order colorFilter, toonFilter, bilateralFilter1,
 * overlayFilter, bilateralFilter, lookupFilter, ending at this group. Each stage is handed to the
 * previous one's a(...), and the stages are then registered in the same order: the first with b,
 * the last with c, and the rest with a. Only two stages keep references in fields, so parameter
 * calls reach just those two. SMOOTH goes to bilateralFilter and every other key goes to
 * colorFilter.
 */
package app.filter.styles;

import android.content.Context;

import filters.base.ColorAdjustFilter;
import effects.params.FilterParams;
import filters.base.LookupTextureFilter;
import filters.base.OverlayFilter;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.d_2;

public class ComicGroupFilter extends d_2 {

    ColorAdjustFilter colorFilter;
    BilateralBlurFilter bilateralFilter;

    public ComicGroupFilter(Context context) {
        colorFilter = new ColorAdjustFilter();
        colorFilter.setBrightness(0.1f);
        colorFilter.setContrast(1.3f);

        project.android.imageprocessing.a.d.d_2 toonFilter = new project.android.imageprocessing.a.d.d_2(1, 145f, 0.03f);

        // This first bilateral stage is a local variable, so SMOOTH and array values never reach
        // it; its arguments stay fixed.
        BilateralBlurFilter bilateralFilter1 = new BilateralBlurFilter(context, 2f, 6f);

        OverlayFilter overlayFilter = new OverlayFilter(context, com.selfie.cartoon.effect.maker.R.drawable.overlay,
                6);

        LookupTextureFilter lookupFilter = new LookupTextureFilter(context, com.selfie.cartoon.effect.maker.R.drawable.sketch1,6);

        // This later bilateral stage is the only one stored in a field, so it alone receives
        // SMOOTH and array values.
        bilateralFilter = new BilateralBlurFilter(context, 2f, 12f);
        colorFilter.a(toonFilter);
        toonFilter.a(bilateralFilter1);
        bilateralFilter1.a((project.android.imageprocessing.d.b_2) overlayFilter);
        overlayFilter.a(bilateralFilter);
        bilateralFilter.a((project.android.imageprocessing.d.b_2) lookupFilter);
        lookupFilter.a(this);

        b(colorFilter);
        a(toonFilter);
        a(bilateralFilter1);
        a(overlayFilter);
        a(bilateralFilter);
        c(lookupFilter);
    }

    @Override
    public void a(String key, float[] value) {
        // Array values go to bilateralFilter whatever the key.
        bilateralFilter.a(key, value);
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
    public void a(String key, float value) {
        if(key.equals(FilterParams.SMOOTH)){
          bilateralFilter.a(key, value);
        }else{
           colorFilter.a(key, value);
        }
    }

}
