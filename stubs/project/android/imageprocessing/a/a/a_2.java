package project.android.imageprocessing.a.a;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

/** A two-input filter. */
public class a_2 extends project.android.imageprocessing.a.e_2 {
    public a_2() {
        super(2);
    }
}
