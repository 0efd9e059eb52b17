/*
 * Keeps its three constructor values in private fields without range checks; everything else it
 * does is inherited from a_2.
 */
package app.filter.blur;

import project.android.imageprocessing.a.a_2;

/** A blur of some passes, size and threshold. */
public class BlurFilter extends a_2 {

    private int passes;
    private float size;
    private float threshold;

    public BlurFilter(int passes, float size, float threshold) {
        this.passes = passes;
        this.size = size;
        this.threshold = threshold;
    }
}
