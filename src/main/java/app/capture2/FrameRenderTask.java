/*
 * Draws the camera texture held by an EglRenderer through its shader program onto EGL window
 * surfaces, as a Runnable posted to the thread that owns the pipeline's EGL context. Mode 0
 * redraws the last latched frame onto the preview surface only. Any other mode latches the next
 * SurfaceTexture frame, drops it if it arrives before the next output slot, draws it onto the
 * output surface with its camera timestamp, then mirrors it to the preview. Both modes read the
 * pipeline's program, uniform locations, texMatrix and surfaces; the frame path also writes
 * slotNanos and may detach the preview surface.
 */
package app.capture2;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FrameRenderTask implements Runnable {
    /**
     * Selects the branch in run: 0 for a preview-only redraw, anything else for handling a newly
     * available frame.
     */
    public final int mode;
    public final EglRenderer pipeline;

    public FrameRenderTask(EglRenderer pipeline, int mode) {
        this.mode = mode;
        this.pipeline = pipeline;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // No preview surface is attached, either because none was set or because it was
                // detached after a failed draw, so there is nothing to redraw.
                if (!Intrinsics.areEqual(pipeline.eglPreviewSurface, EGL14.EGL_NO_SURFACE)) {
                    // A zero program means the GL program is not built, so no draw is attempted.
                    if (pipeline.program == 0) {
                        return;
                    }
                    try {
                        // The preview surface must be made current before any GL call, so the
                        // clear and draw land on it and not on the output surface.
                        EGL14.eglMakeCurrent(pipeline.eglDisplay, pipeline.eglPreviewSurface, pipeline.eglPreviewSurface, pipeline.eglContext);
                        GLES20.glViewport(0, 0, pipeline.previewWidth, pipeline.previewHeight);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glUseProgram(pipeline.program);
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                        // The external OES target is the one a SurfaceTexture writes to.
                        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, pipeline.textureId);
                        // texMatrix is not refreshed here; it still holds the transform from the
                        // last frame the frame path latched, so the redraw repeats that frame.
                        GLES20.glUniformMatrix4fv(pipeline.texMatrixLocation, 1, false, pipeline.texMatrix, 0);
                        GLES20.glUniform1f(pipeline.fovScaleLocation, pipeline.fovScale);
                        GLES20.glUniform2f(pipeline.aspectCropLocation, pipeline.getAspectCrop()[0], pipeline.getAspectCrop()[1]);
                        GLES20.glEnableVertexAttribArray(pipeline.positionLocation);
                        // Each vertex is two floats.
                        GLES20.glVertexAttribPointer(pipeline.positionLocation, 2, GLES20.GL_FLOAT, false, 0, EglRenderer.VERTEX_BUFFER);
                        GLES20.glEnableVertexAttribArray(pipeline.texCoordLocation);
                        GLES20.glVertexAttribPointer(pipeline.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, EglRenderer.TEXTURE_BUFFER);
                        // Four vertices make the quad.
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        GLES20.glDisableVertexAttribArray(pipeline.positionLocation);
                        GLES20.glDisableVertexAttribArray(pipeline.texCoordLocation);
                        EGL14.eglSwapBuffers(pipeline.eglDisplay, pipeline.eglPreviewSurface);
                        return;
                    } catch (Exception e) {
                        // A failed redraw is only logged; unlike the frame path, this branch keeps
                        // the preview surface.
                        Log.w("Snapback", "forced preview redraw failed", e);
                        return;
                    }
                }
                return;
            default:
                SurfaceTexture surfaceTexture = pipeline.surfaceTexture;
                if (surfaceTexture == null) {
                    return;
                }
                try {
                    // Latches the newest camera image into textureId; if this throws, the frame is
                    // skipped without drawing.
                    surfaceTexture.updateTexImage();
                } catch (Exception e) {
                    return;
                }
                long timestamp = surfaceTexture.getTimestamp();
                // The first frame seeds the schedule with its own timestamp, so it passes the
                // check below and is drawn.
                if (pipeline.slotNanos == 0) {
                    pipeline.slotNanos = timestamp;
                }
                // Frames arriving before the next scheduled slot are dropped to cap the output rate.
                if (timestamp >= pipeline.slotNanos) {
                    // Advances the slot by one interval. With frameIntervalNanos at 33,333,333 and
                    // a first frame at T, T is drawn and the slot becomes T+33.3 ms; a frame at
                    // T+16 ms is dropped; one at T+34 ms is drawn and the slot becomes T+66.7 ms.
                    long nextSlotNanos = pipeline.slotNanos + pipeline.frameIntervalNanos;
                    pipeline.slotNanos = nextSlotNanos;
                    // After a stall the slot is rebased on this frame instead of stepping forward:
                    // a frame at T+200 ms against a slot of T+66.7 ms gives T+100 ms, which is
                    // still past, so the slot becomes T+233.3 ms and no burst of catch-up frames
                    // follows.
                    if (nextSlotNanos <= timestamp) {
                        pipeline.slotNanos = timestamp + pipeline.frameIntervalNanos;
                    }
                    // Read only after updateTexImage so it matches the latched image; the same
                    // array is reused by the preview draw below and by later mode 0 redraws.
                    surfaceTexture.getTransformMatrix(pipeline.texMatrix);
                    try {
                        EGL14.eglMakeCurrent(pipeline.eglDisplay, pipeline.eglSurface, pipeline.eglSurface, pipeline.eglContext);
                        GLES20.glViewport(0, 0, pipeline.outWidth, pipeline.outHeight);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glUseProgram(pipeline.program);
                        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, pipeline.textureId);
                        GLES20.glUniformMatrix4fv(pipeline.texMatrixLocation, 1, false, pipeline.texMatrix, 0);
                        GLES20.glUniform1f(pipeline.fovScaleLocation, pipeline.fovScale);
                        GLES20.glUniform2f(pipeline.aspectCropLocation, pipeline.getAspectCrop()[0], pipeline.getAspectCrop()[1]);
                        GLES20.glEnableVertexAttribArray(pipeline.positionLocation);
                        GLES20.glVertexAttribPointer(pipeline.positionLocation, 2, GLES20.GL_FLOAT, false, 0, EglRenderer.VERTEX_BUFFER);
                        GLES20.glEnableVertexAttribArray(pipeline.texCoordLocation);
                        GLES20.glVertexAttribPointer(pipeline.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, EglRenderer.TEXTURE_BUFFER);
                        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                        GLES20.glDisableVertexAttribArray(pipeline.positionLocation);
                        GLES20.glDisableVertexAttribArray(pipeline.texCoordLocation);
                        // Tags the output frame with the camera timestamp before the swap, so its
                        // consumer sees capture times at the throttled rate rather than draw
                        // times.
                        EGLExt.eglPresentationTimeANDROID(pipeline.eglDisplay, pipeline.eglSurface, timestamp);
                        EGL14.eglSwapBuffers(pipeline.eglDisplay, pipeline.eglSurface);
                    } catch (Exception e) {
                        Log.w("Snapback", "frame draw failed", e);
                    }
                    // The preview is still drawn when the output draw above failed.
                    if (!Intrinsics.areEqual(pipeline.eglPreviewSurface, EGL14.EGL_NO_SURFACE)) {
                        try {
                            EGL14.eglMakeCurrent(pipeline.eglDisplay, pipeline.eglPreviewSurface, pipeline.eglPreviewSurface, pipeline.eglContext);
                            GLES20.glViewport(0, 0, pipeline.previewWidth, pipeline.previewHeight);
                            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                            GLES20.glUseProgram(pipeline.program);
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, pipeline.textureId);
                            GLES20.glUniformMatrix4fv(pipeline.texMatrixLocation, 1, false, pipeline.texMatrix, 0);
                            GLES20.glUniform1f(pipeline.fovScaleLocation, pipeline.fovScale);
                            GLES20.glUniform2f(pipeline.aspectCropLocation, pipeline.getAspectCrop()[0], pipeline.getAspectCrop()[1]);
                            GLES20.glEnableVertexAttribArray(pipeline.positionLocation);
                            GLES20.glVertexAttribPointer(pipeline.positionLocation, 2, GLES20.GL_FLOAT, false, 0, EglRenderer.VERTEX_BUFFER);
                            GLES20.glEnableVertexAttribArray(pipeline.texCoordLocation);
                            GLES20.glVertexAttribPointer(pipeline.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, EglRenderer.TEXTURE_BUFFER);
                            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                            GLES20.glDisableVertexAttribArray(pipeline.positionLocation);
                            GLES20.glDisableVertexAttribArray(pipeline.texCoordLocation);
                            EGL14.eglSwapBuffers(pipeline.eglDisplay, pipeline.eglPreviewSurface);
                        } catch (Exception e) {
                            // Destroying the surface and setting it to EGL_NO_SURFACE stops later
                            // frames and redraws from touching the broken window; the field is
                            // cleared even when the destroy call itself throws.
                            Log.w("Snapback", "preview draw failed; detaching", e);
                            try {
                                EGL14.eglDestroySurface(pipeline.eglDisplay, pipeline.eglPreviewSurface);
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                            }
                            EGLSurface nullSurface = EGL14.EGL_NO_SURFACE;
                            Intrinsics.checkNotNullExpressionValue(nullSurface, "EGL_NO_SURFACE");
                            pipeline.eglPreviewSurface = nullSurface;
                        }
                    }
                }
                return;
        }
    }
}
