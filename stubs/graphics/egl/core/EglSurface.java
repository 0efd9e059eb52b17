package graphics.egl.core;

// Stand-in for an EGL helper: EGL is a device, none here. It makes no surface.

public class EglSurface {
    public EglSurface(EglCore core, int width, int height) {
    }

    /** Makes the surface current. */
    public void b() {
    }

    /** Releases the surface. */
    public void c() {
    }
}
