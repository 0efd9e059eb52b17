package project.android.imageprocessing.a.b;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

public class a_2 extends project.android.imageprocessing.a.a_2 {
}
