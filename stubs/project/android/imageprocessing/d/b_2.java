package project.android.imageprocessing.d;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import project.android.imageprocessing.c.a_2;

/** A target: gets a texture from a source. */
public interface b_2 {
    void a(int texture, a_2 source, boolean newFrame);
}
