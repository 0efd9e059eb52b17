package filters.blur;

import android.content.Context;

import effects.params.FilterParams;

import project.android.imageprocessing.a.a_2;
import project.android.imageprocessing.a.d_2;

/** An edge-keeping blur; its strength is the SMOOTH setting, in slider units. */
public class BilateralBlurFilter extends d_2 {

    private float smooth;

    /**
     * Builds one inner a_2 linked back to this group and hands it to both b and c. smooth is kept
     * in slider units as given, with no conversion.
     */
    public BilateralBlurFilter(Context context, float distance, float smooth) {
        this.smooth = smooth;
        a_2 blurFilter = new a_2();
        blurFilter.a(this);
        b(blurFilter);
        c(blurFilter);
    }

    @Override
    public void a(String key, float value) {
        // Only SMOOTH is accepted; any other key is ignored here and reads back as 0 below.
        if (key.equals(FilterParams.SMOOTH)) {
            smooth = value;
        }
    }

    @Override
    public float a(String key) {
        if (key.equals(FilterParams.SMOOTH)) {
            return smooth;
        }
        return 0;
    }
}
