/*
 * Builds a fixed five-stage chain and routes named parameters to two of its stages. The
 * constructor hands each stage to the previous one's a(...) in the order saturationFilter, bf,
 * bicontFilter, glowGroupFilter, wlm, ending at this group. It then registers the first stage with
 * b, the last with c and the three between them with a. SMOOTH goes to bicontFilter and every
 * other key goes to glowGroupFilter, both when setting and when reading.
 */
package app.filter.airy;

import android.content.Context;

import com.facebook.R;

import filters.base.DrawableFilter;
import effects.params.FilterParams;
import filters.blur.BilateralBlurFilter;
import app.filter.blur.BlurFilter;

import project.android.imageprocessing.a.d_2;

public class AiryGroupFilter extends d_2 {


    ColorGlowGroupFilter glowGroupFilter;
    BilateralBlurFilter bicontFilter;

    public AiryGroupFilter(Context context, int glowMode) {
        BlurFilter bf = new BlurFilter(1, 10, 0.03f);
        bicontFilter = new BilateralBlurFilter(context, 2f, 12f);

        project.android.imageprocessing.a.d.a_2 saturationFilter = new project.android.imageprocessing.a.d.a_2(-2.8f,1);
        glowGroupFilter = new ColorGlowGroupFilter(context, R.id.search_go_btn);
        glowGroupFilter.b(1.4f);
        glowGroupFilter.a(0.1f);

        DrawableFilter wlm = new DrawableFilter(context, com.selfie.cartoon.effect.maker.R.drawable.airy);

        saturationFilter.a(bf);
        bf.a(bicontFilter);
        // The cast makes this call resolve to the a overload that takes a b_2.
        bicontFilter.a((project.android.imageprocessing.d.b_2) glowGroupFilter);
        glowGroupFilter.a(wlm);
        wlm.a(this);

        b(saturationFilter);
        a(bicontFilter);
        a(bf);
        a(glowGroupFilter);
        c(wlm);
    }

    @Override
    public void a(String key, float value) {
        // Any key other than SMOOTH, colour keys included, is sent to glowGroupFilter.
        if(key.equals(FilterParams.SMOOTH)){
            bicontFilter.a(key,value);
        }else {
            glowGroupFilter.a(key, value);
        }
    }

    @Override
    public float a(String key) {
        if(key.equals(FilterParams.SMOOTH)){
            return bicontFilter.a(key);
        }else {
            return glowGroupFilter.a(key);
        }
    }

    @Override
    public void a(String key, float[] value) {
        // Array values go to bicontFilter whatever the key.
        bicontFilter.a(key, value);
    }

}
