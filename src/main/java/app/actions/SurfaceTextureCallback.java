/*
 * Publishes a TextureView's surface and size into three Compose states. The available callback
 * fills them, a size change refreshes them with a new Surface, and the destroyed callback resets
 * them to null and 0.
 */
package app.actions;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.compose.runtime.MutableState;

public final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {

    public final MutableState surfaceWidth;
    public final MutableState surfaceHeight;
    public final MutableState surfaceOutput;

    public SurfaceTextureCallback(MutableState surfaceWidth, MutableState surfaceHeight, MutableState surfaceOutput) {
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeight;
        this.surfaceOutput = surfaceOutput;
    }


    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        i6.i.e("st", st);
        // The buffer is sized to the view's pixels. Width and height are written before the
        // Surface, so both already hold the new values when surfaceOutput changes.
        st.setDefaultBufferSize(width, height);
        this.surfaceWidth.setValue(Integer.valueOf(width));
        this.surfaceHeight.setValue(Integer.valueOf(height));
        Surface surface = new Surface(st);
        this.surfaceOutput.setValue(surface);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        i6.i.e("st", st);
        this.surfaceOutput.setValue(null);
        Integer zero = 0;
        this.surfaceWidth.setValue(zero);
        this.surfaceHeight.setValue(zero);
        // Returning true leaves releasing the SurfaceTexture to the TextureView after this call.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        i6.i.e("st", st);
        st.setDefaultBufferSize(width, height);
        this.surfaceWidth.setValue(Integer.valueOf(width));
        this.surfaceHeight.setValue(Integer.valueOf(height));
        // The resize path republishes a fresh Surface along with the new size and releases the one
        // it replaces.
        Surface previous = (Surface) this.surfaceOutput.getValue();
        Surface surface = new Surface(st);
        this.surfaceOutput.setValue(surface);
        previous.release();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture st) {
        // Frame updates change no state.
        i6.i.e("st", st);
    }
}
