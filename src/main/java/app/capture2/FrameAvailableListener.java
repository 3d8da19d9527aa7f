package app.capture2;

import android.graphics.SurfaceTexture;

/**
 * Posts a {@link FrameRenderTask} to the renderer's handler for each new frame.
 */
public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final EglRenderer renderer;

    public FrameAvailableListener(EglRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posted rather than run inline, so all GL work stays on the renderer's own thread.
        renderer.renderHandler.post(new FrameRenderTask(renderer, 1));
    }
}
