/*
 * Fake preset whose name is fake. It creates a FakeFilter, keeps it in the inherited field for
 * getFilter and the sliders, and offers intensity, shadow distance, exposure and saturation
 * controls.
 */
package app.filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.R;

import project.android.imageprocessing.a.a_2;

public class FakeStyle extends EffectStyle {
    private static String presetName = "fake";

    public FakeStyle(Context context) {
        name = presetName;
        barId = R.id.split_action_bar;

    }


    @Override
    public a_2 createFilter(Context context) {
        filter = new effects.filters.fake.FakeFilter(context);
        return filter;
    }

    @Override
    public void addControls(LinearLayout layout, Activity activity) {
        // These rows read and write the stored filter, so createFilter or getFilter has to run
        // before this method.
        layout.addView(super.buildSeekRow(effects.params.FilterParams.intensity, activity, filter), layout.getChildCount());
        layout.addView(super.buildSeekRow(effects.params.FilterParams.shadowDistance, activity, filter), layout.getChildCount());
        layout.addView(super.buildSeekRow(effects.params.FilterParams.exposure, activity, filter), layout.getChildCount());
        layout.addView(super.buildSeekRow(effects.params.FilterParams.saturation, activity, filter), layout.getChildCount());
    }

}
