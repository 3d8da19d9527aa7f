/*
 * Replaces the window surface that EglRenderer mirrors frames onto, as a Runnable on the render
 * thread. It always destroys any current preview surface and zeroes previewWidth and previewHeight
 * first. It then creates a new EGL window surface only for a non-null Surface with positive width
 * and height, on an initialized display that has a config. So passing a null Surface or a zero
 * size detaches the preview, and FrameRenderTask draws the preview only while eglPreviewSurface is
 * not EGL_NO_SURFACE.
 */
package app.capture2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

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
        // Tear down any previous preview surface before attaching the new one.
        if (!Intrinsics.areEqual(pipeline.eglPreviewSurface, EGL14.EGL_NO_SURFACE)) {
            try {
                EGL14.eglDestroySurface(pipeline.eglDisplay, pipeline.eglPreviewSurface);
            } catch (Throwable error) {
                // A failed destroy is swallowed so the field is still reset below.
                ResultKt.createFailure(error);
            }
            EGLSurface nullSurface = EGL14.EGL_NO_SURFACE;
            Intrinsics.checkNotNullExpressionValue(nullSurface, "EGL_NO_SURFACE");
            pipeline.eglPreviewSurface = nullSurface;
        }
        // Reset before any check, so every early return below leaves the preview detached with
        // zero size.
        pipeline.previewWidth = 0;
        pipeline.previewHeight = 0;

        if (surface != null) {
            if (this.width > 0) {
                if (this.height > 0) {
                    EGLDisplay display = pipeline.eglDisplay;
                    EGLConfig config = pipeline.eglConfig;
                    // No display or no config means EGL is not set up or was released, so no
                    // preview surface can be made.
                    if (!Intrinsics.areEqual(display, EGL14.EGL_NO_DISPLAY)) {
                        if (config == null) {
                            return;
                        }
                        try {
                            // The attribute list is empty apart from its EGL_NONE terminator.
                            EGLSurface previewSurface = EGL14.eglCreateWindowSurface(display, config, surface, new int[]{EGL14.EGL_NONE}, 0);
                            if (Intrinsics.areEqual(previewSurface, EGL14.EGL_NO_SURFACE)) {
                                Log.w("Snapback", "preview eglCreateWindowSurface returned EGL_NO_SURFACE");
                                return;
                            }
                            Intrinsics.checkNotNull(previewSurface);
                            pipeline.eglPreviewSurface = previewSurface;
                            // The size is stored only once the surface exists; FrameRenderTask
                            // uses it for the preview viewport.
                            pipeline.previewWidth = this.width;
                            pipeline.previewHeight = this.height;
                            Log.i("Snapback", "preview output attached (" + this.width + "x" + this.height + ")");
                            return;
                        } catch (Exception e) {
                            Log.w("Snapback", "preview surface setup failed", e);
                            // A failure while creating the surface leaves the preview detached.
                            EGLSurface nullSurface = EGL14.EGL_NO_SURFACE;
                            Intrinsics.checkNotNullExpressionValue(nullSurface, "EGL_NO_SURFACE");
                            pipeline.eglPreviewSurface = nullSurface;
                        }
                    }
                }
            }
        }
    }
}
