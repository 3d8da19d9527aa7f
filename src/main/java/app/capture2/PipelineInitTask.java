package app.capture2;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

/**
 * Mode 0 builds the GL pipeline and any other mode releases it. Either way the latch is counted
 * down exactly once.
 */
public final class PipelineInitTask implements Runnable {
    public final int mode;
    public final EglRenderer pipeline;
    public final CountDownLatch latch;

    public PipelineInitTask(EglRenderer eglRenderer, CountDownLatch countDownLatch, int mode) {
        this.mode = mode;
        this.pipeline = eglRenderer;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        int i = this.mode;
        EglRenderer eglRenderer = this.pipeline;
        CountDownLatch countDownLatch = this.latch;
        switch (i) {
            case 0:
                try {
                    eglRenderer.initEgl();
                    // initGl supplies the textureId that the SurfaceTexture below is created from,
                    // so it must run first.
                    eglRenderer.initGl();
                    SurfaceTexture surfaceTexture = new SurfaceTexture(eglRenderer.textureId);
                    surfaceTexture.setDefaultBufferSize(eglRenderer.width, eglRenderer.height);
                    // Frame callbacks are delivered through renderHandler.
                    surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(eglRenderer), eglRenderer.renderHandler);
                    // These fields are assigned only after every earlier step has succeeded.
                    eglRenderer.surfaceTexture = surfaceTexture;
                    eglRenderer.inputSurface = new Surface(surfaceTexture);
                    Log.i("Snapback", "GL pipeline ready (src " + eglRenderer.width + "x" + eglRenderer.height + " -> out " + eglRenderer.outWidth + "x" + eglRenderer.outHeight + ", cap " + eglRenderer.frameRate + "fps)");
                } catch (Exception e) {
                    Log.e("Snapback", "GL pipeline setup failed; caller should fall back", e);
                    eglRenderer.releaseEgl();
                } finally {
                    // This sits in finally so a waiting caller is released even when setup throws.
                    countDownLatch.countDown();
                }
                return;
            default:
                eglRenderer.releaseEgl();
                countDownLatch.countDown();
                return;
        }
    }
}
