package app.capture2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import app.snapback2.ClipPlayerUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the renderer's preview output. A null surface or a non-positive width or height leaves
 * the preview detached, so this also serves as a detach.
 */
public final class PreviewSurfaceSetup implements Runnable {
    public final EglRenderer pipeline;
    public final Surface surface;
    public final int width;
    public final int height;

    public PreviewSurfaceSetup(EglRenderer pipeline, Surface surface, int width, int height) {
        this.pipeline = pipeline;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        EglRenderer pipeline = this.pipeline;
        // Tear down any previous preview surface before attaching the new one.
        if (!Intrinsics.areEqual(pipeline.eglPreviewSurface, EGL14.EGL_NO_SURFACE)) {
            try {
                EGL14.eglDestroySurface(pipeline.eglDisplay, pipeline.eglPreviewSurface);
            } catch (Throwable th) {
                ClipPlayerUtils.wrapFailure(th);
            }
            EGLSurface eGL_NO_SURFACE = EGL14.EGL_NO_SURFACE;
            Intrinsics.checkNotNullExpressionValue(eGL_NO_SURFACE, "EGL_NO_SURFACE");
            pipeline.eglPreviewSurface = eGL_NO_SURFACE;
        }
        // Sizes are zeroed before the attempt, so every early return below leaves the preview
        // detached at 0x0.
        pipeline.previewWidth = 0;
        pipeline.previewHeight = 0;

        Surface surface = this.surface;
        if (surface != null) {
            if (this.width > 0) {
                if (this.height > 0) {
                    EGLDisplay eGLDisplay = pipeline.eglDisplay;
                    EGLConfig eGLConfig = pipeline.eglConfig;
                    if (!Intrinsics.areEqual(eGLDisplay, EGL14.EGL_NO_DISPLAY)) {
                        if (eGLConfig == null) {
                            // Without a config no window surface can be created, and the preview
                            // stays detached.
                            return;
                        }
                        try {
                            // 12344 is EGL_NONE, which terminates the otherwise empty attribute
                            // list.
                            EGLSurface eGLSurface = EGL14.eglCreateWindowSurface(eGLDisplay, eGLConfig, surface, new int[]{12344}, 0);
                            if (Intrinsics.areEqual(eGLSurface, EGL14.EGL_NO_SURFACE)) {
                                Log.w("Snapback", "preview eglCreateWindowSurface returned EGL_NO_SURFACE");
                                return;
                            }
                            Intrinsics.checkNotNull(eGLSurface);
                            pipeline.eglPreviewSurface = eGLSurface;
                            // The size is recorded only once the surface exists. Preview draws use
                            // it as their viewport.
                            pipeline.previewWidth = this.width;
                            pipeline.previewHeight = this.height;
                            Log.i("Snapback", "preview output attached (" + this.width + "x" + this.height + ")");
                            return;
                        } catch (Exception e) {
                            Log.w("Snapback", "preview surface setup failed", e);
                            EGLSurface nullSurface = EGL14.EGL_NO_SURFACE;
                            Intrinsics.checkNotNullExpressionValue(nullSurface, "EGL_NO_SURFACE");
                            // Falling back to EGL_NO_SURFACE makes the frame tasks skip the
                            // preview pass.
                            pipeline.eglPreviewSurface = nullSurface;
                        }
                    }
                }
            }
        }
    }
}
