package app.filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.R;

import effects.retro.RetroGroupFilter;
import project.android.imageprocessing.a.a_2;

public class RetroStyle extends EffectStyle {
    private static String presetName = "retro";

    public RetroStyle(Context dbx) {
        name = presetName;
        barId = R.id.split_action_bar;

    }


    @Override
    public a_2 createFilter(Context dbx) {
        filter = new RetroGroupFilter(dbx);
        return filter;
    }

    @Override
    public void addControls(LinearLayout regionParams, Activity dbx) {
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.intensity, dbx, filter), regionParams.getChildCount());
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.shadowDistance, dbx, filter), regionParams.getChildCount());
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.exposure, dbx, filter), regionParams.getChildCount());
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.saturation, dbx, filter), regionParams.getChildCount());
    }


}
