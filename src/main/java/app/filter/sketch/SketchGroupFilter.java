/*
 * Builds a sketch-style chain in which two branches meet at multiFilter. colorFilter feeds
 * edgeFilter, edgeFilter feeds sketchTexture, and sketchTexture and blendFilter both feed
 * multiFilter. multiFilter is also given sketchTexture at slot 0 and blendFilter at slot 1.
 * multiFilter then feeds bilateralFilter, which ends at this group. colorFilter and blendFilter
 * are both registered with b, the inner stages with a, and bilateralFilter with c. SMOOTH is
 * routed to bilateralFilter, while brightness, saturation and contrast go to colorFilter.
 */
package app.filter.sketch;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import filters.base.ColorAdjustFilter;
import effects.params.FilterParams;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.d_2;

public class SketchGroupFilter extends d_2 {

    ColorAdjustFilter colorFilter;
    BilateralBlurFilter bilateralFilter;
    project.android.imageprocessing.a.d.d_2 edgeFilter;
    /**
     * Read only when the constructor builds edgeFilter; since a float is passed by value, changing
     * this field afterwards does not reach that filter.
     */
    float edgeSize = 8.0f;

    public SketchGroupFilter(Context context) {
        colorFilter = new ColorAdjustFilter();
        colorFilter.setContrast(1.5f);
        colorFilter.setBrightness(0.05f);
        edgeFilter = new project.android.imageprocessing.a.d.d_2(1, edgeSize, 0.03f);
        project.android.imageprocessing.a.b.a_2 blendFilter = new project.android.imageprocessing.a.b.a_2();
        SketchTextureFilter sketchTexture = new SketchTextureFilter(context, R.drawable.sketch1);
        project.android.imageprocessing.a.a.b_2 multiFilter = new project.android.imageprocessing.a.a.b_2();
        colorFilter.a(edgeFilter);
        edgeFilter.a(sketchTexture);
        blendFilter.a(multiFilter);
        sketchTexture.a(multiFilter);
        // The slot numbers fix which input multiFilter takes from each branch; swapping 0 and 1
        // swaps the two inputs.
        multiFilter.a(sketchTexture,0);
        multiFilter.a(blendFilter,1);

        bilateralFilter = new BilateralBlurFilter(context, 2f, 12f);
        multiFilter.a(bilateralFilter);
        // The cast makes this call resolve to the a overload that takes a b_2, so the last stage
        // outputs into this group.
        bilateralFilter.a((project.android.imageprocessing.d.b_2)this);

        b(colorFilter);
        b(blendFilter);
        a(edgeFilter);
        a(sketchTexture);
        a(multiFilter);
        c(bilateralFilter);
    }


    @Override
    public void a(String key, float[] value) {
        // Array values go to bilateralFilter whatever the key.
        bilateralFilter.a(key, value);
    }


    @Override
    public void a(String key, float value) {
        // Keys other than these four are dropped without effect.
        if(key.equals(FilterParams.SMOOTH)){
            bilateralFilter.a(key, value);
        }else if(key.equals(FilterParams.BRIGHTNESS)){
            colorFilter.a(key, value);
        }else if(key.equals(FilterParams.SATURATION)){
            colorFilter.a(key,value);
        }else if(key.equals(FilterParams.CONTRAST)){
            colorFilter.a(key,value);
        }
    }

    @Override
    public float a(String key) {
        if(key.equals(FilterParams.SMOOTH)){
           return bilateralFilter.a(key);
        }
        else if(key.equals(FilterParams.BRIGHTNESS)){
           return colorFilter.a(key);
        }
        else if(key.equals(FilterParams.SATURATION)){
           return colorFilter.a(key);
        }
        else if(key.equals(FilterParams.CONTRAST)){
            return colorFilter.a(key);
        }
        // Unknown keys read as 0, so callers cannot tell them apart from a stored zero.
        return 0;
    }
}
