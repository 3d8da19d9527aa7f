/*
 * Builds or tears down an EglRenderer's EGL and GL state as a Runnable on its render thread,
 * counting down a latch when done so a caller can block until the step finishes. Mode 0 sets up
 * EGL, then GL, then wraps textureId in a SurfaceTexture whose new frames go to a
 * FrameAvailableListener on renderHandler; any other mode only releases EGL.
 */
package app.capture2;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public final class PipelineInitTask implements Runnable {
    public final int mode;
    public final EglRenderer pipeline;
    public final CountDownLatch latch;

    public PipelineInitTask(EglRenderer pipeline, CountDownLatch latch, int mode) {
        this.mode = mode;
        this.pipeline = pipeline;
        this.latch = latch;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    // The SurfaceTexture below is built on the textureId these two calls leave.
                    pipeline.initEgl();
                    pipeline.initGl();
                    SurfaceTexture surfaceTexture = new SurfaceTexture(pipeline.textureId);
                    surfaceTexture.setDefaultBufferSize(pipeline.width, pipeline.height);
                    surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(pipeline), pipeline.renderHandler);
                    pipeline.surfaceTexture = surfaceTexture;
                    pipeline.inputSurface = new Surface(surfaceTexture);
                    Log.i("Snapback", "GL pipeline ready (src " + pipeline.width + "x" + pipeline.height + " -> out " + pipeline.outWidth + "x" + pipeline.outHeight + ", cap " + pipeline.frameRate + "fps)");
                } catch (Exception e) {
                    // On failure EGL is released and this run does not assign inputSurface.
                    Log.e("Snapback", "GL pipeline setup failed; caller should fall back", e);
                    pipeline.releaseEgl();
                } finally {
                    // Counted down in finally so a waiting caller is released on success and on
                    // failure alike.
                    latch.countDown();
                }
                return;
            default:
                pipeline.releaseEgl();
                latch.countDown();
                return;
        }
    }
}
