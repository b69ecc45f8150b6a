package com.ixlevex.zego.face.filter.gl.ve_gl;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.view.Surface;

/**
 * An EGL context with at most one window surface, for rendering on the thread that made it
 * current.
 */
public abstract class EglBase {

    public static final int EGL_RECORDABLE_ANDROID = 0x3142;

    /**
     * RGBA 8888, OpenGL ES 2, usable as a video encoder input.
     */
    public static final int[] CONFIG_RECORDABLE = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL_RECORDABLE_ANDROID, 1,
            EGL14.EGL_NONE
    };

    /**
     * A new context sharing with sharedContext (may be null) and the given config attributes.
     */
    public static EglBase create(EGLContext sharedContext, int[] configAttributes) {
        return new EglBase14(sharedContext, configAttributes);
    }

    public abstract void createSurface(Surface surface);

    public abstract boolean hasSurface();

    public abstract void releaseSurface();

    public abstract void makeCurrent();

    public abstract void detachCurrent();

    public abstract void swapBuffers();

    public abstract void release();
}
