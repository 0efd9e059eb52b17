package project.android.imageprocessing.a;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import project.android.imageprocessing.d.b_2;

/** A basic filter: hands the texture it gets on to its targets. Parameters belong to the filters that extend it. */
public class a_2 extends project.android.imageprocessing.c.a_2 implements b_2 {
    @Override
    public void a(int texture, project.android.imageprocessing.c.a_2 source, boolean newFrame) {
        handOn(texture, newFrame);
    }

    public void a(String key, float value) {
    }

    public float a(String key) {
        return 0;
    }

    public void a(String key, float[] value) {
    }

    /** The fragment shader; none runs here. */
    protected String h() {
        return "";
    }

    /** Releases the filter. */
    public void b() {
    }
}
