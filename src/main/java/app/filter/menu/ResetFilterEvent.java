/*
 * The no-effect style: an empty name, no controls, and a bare a_2 as its filter. ImageviewActivity
 * falls back to it when the intent carries no style class.
 */
package app.filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import project.android.imageprocessing.a.a_2;

public class ResetFilterEvent extends EffectStyle {

    public ResetFilterEvent(Context context) {
        name = "";
    }

    @Override
    public void addControls(LinearLayout layout, Activity activity) {
    }

    @Override
    public a_2 createFilter(Context context) {
        // Each call makes a new a_2 and also stores it in the inherited filter field.
        filter = new a_2();
        return filter;
    }
}
