package app.filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.R;

import project.android.imageprocessing.a.a_2;

public class CloudStyle extends EffectStyle {
    private static String presetName = "cloud";

    public CloudStyle(Context dbx) {
        name = presetName;
        barId = R.id.split_action_bar;

    }

    @Override
    public void addControls(LinearLayout regionParams, Activity dbx) {
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.intensity, dbx, filter), regionParams.getChildCount());
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.shadowDistance, dbx, filter), regionParams.getChildCount());
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.exposure, dbx, filter), regionParams.getChildCount());
        regionParams.addView(super.buildSeekRow(effects.params.FilterParams.saturation, dbx, filter), regionParams.getChildCount());
    }


    @Override
    public a_2 createFilter(Context dbx) {
        filter = new effects.filters.cloud.CloudFilter(dbx, com.selfie.cartoon.effect.maker.R.drawable.shadows);
        return filter;
    }

}
