package graphics.egl.core;

// Stand-in for an EGL helper: EGL is a device, none here. It makes no context.

import android.opengl.EGLContext;

public class EglCore {
    public EglCore(EGLContext sharedContext, int flags) {
    }

    /** Releases the context. */
    public void a() {
    }
}
