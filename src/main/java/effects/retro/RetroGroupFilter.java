/*
 * Links retroTextureFilter, mBlendFilter and a nested PaperGroupFilter in that order, and the
 * nested group is handed this. SMOOTH and all array-valued parameters go to the nested group,
 * which forwards them to its own paperSmoothFilter. BRIGHTNESS, SATURATION and CONTRAST go to
 * retroTextureFilter. Unknown names are ignored when set and read as 0.
 */
package effects.retro;

import android.content.Context;

import com.selfie.cartoon.effect.maker.R;

import filters.base.DrawableFilter;
import effects.params.FilterParams;

import project.android.imageprocessing.a.d_2;

public class RetroGroupFilter extends d_2 {

    DrawableFilter retroTextureFilter;
    PaperGroupFilter retroPaperFilter;

    public RetroGroupFilter(Context context) {

        retroTextureFilter = new DrawableFilter(context, R.drawable.retro);
        project.android.imageprocessing.a.c.a_2 mBlendFilter = new project.android.imageprocessing.a.c.a_2(4, 1.0f);
        // A full PaperGroupFilter runs as the last stage, so it builds its whole internal sequence
        // here too.
        retroPaperFilter = new PaperGroupFilter(context);

        retroTextureFilter.a(mBlendFilter);
        mBlendFilter.a(retroPaperFilter);
        // The cast selects which overload of a is called, by the argument's static type.
        retroPaperFilter.a((project.android.imageprocessing.d.b_2) this);

        // retroTextureFilter starts the sequence and goes to b(), the nested group ends it and
        // goes to c().
        b(retroTextureFilter);
        a(mBlendFilter);
        c(retroPaperFilter);
    }

    @Override
    public void a(String param, float value) {
        if (param.equals(FilterParams.SMOOTH)) {
            // Reaches the nested group's paperSmoothFilter through that group's own SMOOTH branch.
            retroPaperFilter.a(param, value);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            retroTextureFilter.a(param, value);
        } else if (param.equals(FilterParams.SATURATION)) {
            retroTextureFilter.a(param, value);
        } else if (param.equals(FilterParams.CONTRAST)) {
            retroTextureFilter.a(param, value);
        }
    }

    @Override
    public float a(String param) {
        float value = 0.0f;

        if (param.equals(FilterParams.SMOOTH)) {
            value = retroPaperFilter.a(param);
        } else if (param.equals(FilterParams.BRIGHTNESS)) {
            value = retroTextureFilter.a(param);
        } else if (param.equals(FilterParams.SATURATION)) {
            value = retroTextureFilter.a(param);
        } else if (param.equals(FilterParams.CONTRAST)) {
            value = retroTextureFilter.a(param);
        }
        return value;
    }

    @Override
    public void a(String param, float[] value) {
        // Forwarded to the nested group, whose array setter passes it to paperSmoothFilter.
        retroPaperFilter.a(param, value);
    }
}
