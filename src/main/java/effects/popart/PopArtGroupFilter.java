/*
 * Links mHighPassFilter, mPopArtImageFilter, popArtSmoothFilter, popArtToneFilter and
 * mPopArtBaseFilter in that order by calling each one's a() with the next. The last one is handed
 * this. The first goes to b() and the last to c(), with the rest given to a(). SMOOTH is routed to
 * popArtSmoothFilter and the three tone names to popArtToneFilter. Unknown names are ignored by
 * the setter and return 0 from the getter.
 */
package effects.popart;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import filters.base.ColorAdjustFilter;
import effects.params.FilterParams;
import filters.base.OverlayFilter;
import filters.blur.BilateralBlurFilter;

import project.android.imageprocessing.a.d_2;

public class PopArtGroupFilter extends d_2 {

    BilateralBlurFilter popArtSmoothFilter;
    ColorAdjustFilter popArtToneFilter;

    public PopArtGroupFilter(Context context) {

        project.android.imageprocessing.a.d.d_2 mHighPassFilter = new project.android.imageprocessing.a.d.d_2(1, 8.0f, 0.03f);
        popArtSmoothFilter = new BilateralBlurFilter(context, 1.0f, 9.0f);
        popArtToneFilter = new ColorAdjustFilter();
        // Contrast 1.5 and saturation 1.1 are the starting tone; later setter calls for these
        // names replace them on this same object.
        popArtToneFilter.setContrast(1.5f);
        popArtToneFilter.setSaturation(1.1f);
        OverlayFilter mPopArtImageFilter = new OverlayFilter(context, R.drawable.popart2, 1);
        PopArtBaseFilter mPopArtBaseFilter = new PopArtBaseFilter();

        // Here the smoothing stage comes after mPopArtImageFilter rather than before it, so it
        // smooths the overlay's output too.
        mHighPassFilter.a(mPopArtImageFilter);
        mPopArtImageFilter.a(popArtSmoothFilter);
        popArtSmoothFilter.a((project.android.imageprocessing.d.b_2) popArtToneFilter);
        popArtToneFilter.a(mPopArtBaseFilter);
        mPopArtBaseFilter.a(this);

        // Only mHighPassFilter has nothing linked into it in this constructor, so it is the single
        // object given to b().
        b(mHighPassFilter);
        a(popArtSmoothFilter);
        a(mPopArtImageFilter);
        a(popArtToneFilter);
        c(mPopArtBaseFilter);
    }

    @Override
    public void a(String param, float value) {
        if (param.equals(FilterParams.SMOOTH)) {
            popArtSmoothFilter.a(param, value);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            popArtToneFilter.a(param, value);
        } else if (param.equals(FilterParams.SATURATION)) {
            popArtToneFilter.a(param, value);
        } else if (param.equals(FilterParams.CONTRAST)) {
            // The name and value are passed through unchanged, so the getter's CONTRAST branch
            // reads back what was set here.
            popArtToneFilter.a(param, value);
        }
    }

    @Override
    public void a(String param, float[] value) {
        // Array values all go to popArtSmoothFilter, whatever the name.
        popArtSmoothFilter.a(param, value);
    }

    @Override
    public float a(String param) {
        float value = 0.0f;

        if (param.equals(FilterParams.SMOOTH)) {
            value = popArtSmoothFilter.a(param);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            value = popArtToneFilter.a(param);
        } else if (param.equals(FilterParams.SATURATION)) {
            value = popArtToneFilter.a(param);
        } else if (param.equals(FilterParams.CONTRAST)) {
            value = popArtToneFilter.a(param);
        }
        return value;
    }
}
