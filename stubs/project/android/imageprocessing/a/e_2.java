package project.android.imageprocessing.a;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import java.util.ArrayList;
import java.util.List;

/** A filter of several numbered inputs: once each input has a texture, it hands on the first input's. */
public class e_2 extends a_2 {
    protected final List<project.android.imageprocessing.c.a_2> D = new ArrayList<project.android.imageprocessing.c.a_2>();
    private final int[] received;

    public e_2(int inputs) {
        received = new int[inputs];
    }

    /** Clears the inputs. */
    public void v() {
        D.clear();
        java.util.Arrays.fill(received, 0);
    }

    /** Makes a source the input of that number. */
    public void a(project.android.imageprocessing.c.a_2 source, int slot) {
        while (D.size() <= slot) {
            D.add(null);
        }
        D.set(slot, source);
    }

    @Override
    public void a(int texture, project.android.imageprocessing.c.a_2 source, boolean newFrame) {
        int slot = D.indexOf(source);
        if (slot < 0 || slot >= received.length) {
            return;
        }
        received[slot] = texture;
        for (int t : received) {
            if (t == 0) {
                return;
            }
        }
        int first = received[0];
        java.util.Arrays.fill(received, 0);
        handOn(first, newFrame);
    }
}
