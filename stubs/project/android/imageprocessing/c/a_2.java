package project.android.imageprocessing.c;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.d.b_2;

/** A source: hands each texture it gets or makes on to its targets. */
public abstract class a_2 {
    protected final List<b_2> targets = new ArrayList<b_2>();

    /** Adds a target. */
    public void a(b_2 target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    protected void handOn(int texture, boolean newFrame) {
        for (b_2 target : new ArrayList<b_2>(targets)) {
            target.a(texture, this, newFrame);
        }
    }
}
