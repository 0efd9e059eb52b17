package project.android.imageprocessing.a.b;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

/** A filter with one strength setting. */
public class e_2 extends project.android.imageprocessing.a.a_2 {
    private float strength;

    public e_2(float strength) {
        this.strength = strength;
    }

    public void a(float strength) {
        this.strength = strength;
    }

    public float v() {
        return strength;
    }
}
