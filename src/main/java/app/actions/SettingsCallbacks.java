package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.TextureView;

import app.callbacks.DeferredAction;

/**
 * One callback whose behaviour depends on mode. Each constructor fills context, first and
 * state in the layout its branch casts back. Mode 0 applies and saves a volume, modes 1 and
 * 2 register lifecycle observers, and any other mode builds a TextureView.
 */
public final class SettingsCallbacks implements h6.c_2 {
    public final Object context;
    public final Object first;
    public final int mode;
    public final o0.y0_2 state;

    /**
     * Always mode 2. The owner goes into first and the context into context, which is the layout
     * the mode 2 branch reads.
     */
    public SettingsCallbacks(androidx.lifecycle.t_2 lifecycleOwner, Context context, o0.y0_2 state) {
        this.mode = 2;
        this.first = lifecycleOwner;
        this.context = context;
        this.state = state;
    }

    /**
     * Mode is taken as given. The caller must match argument types to that branch, e.g. mode 1
     * needs an owner here and a dismiss action in first.
     */
    public SettingsCallbacks(Object context, Object first, o0.y0_2 state, int mode) {
        this.mode = mode;
        this.context = context;
        this.first = first;
        this.state = state;
    }

    /**
     * Always mode 3. Its three arguments reach SurfaceTextureCallback in the same order.
     */
    public SettingsCallbacks(o0.y0_2 width, o0.y0_2 height, o0.y0_2 surface) {
        this.mode = 3;
        this.state = width;
        this.context = height;
        this.first = surface;
    }

    @Override
    public final Object h(Object arg) {
        if (this.mode == 0) {
            Context context      = (Context) this.context;
            o0.b1_2 volumeState = (o0.b1_2) this.first;
            float volume = (Float) arg;
            volumeState.h(volume);

            // There may be no player yet; the volume is still kept in volumeState and saved.
            MediaPlayer player = (MediaPlayer) this.state.getValue();
            if (player != null) {
                player.setVolume(volume, volume);
            }
            i6.i.e("context", context);
            SharedPreferences prefs = context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE);
            prefs.edit().putFloat("clip_playback_volume", kotlin.ranges.RangesKt.coerceIn(volume, 0.0f, 1.0f)).apply();
            return u5.l_2.a;
        } else if (this.mode == 1) {
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.context;
            h6.a_2 dismissHint = (h6.a_2) this.first;
            o0.g0_2 disposableEffectScope = (o0.g0_2) arg;
            i6.i.e("$this$DisposableEffect", disposableEffectScope);
            DeferredAction observer = new DeferredAction(dismissHint, 1, this.state);
            lifecycleOwner.d().a(observer);
            return new DeferredAction(lifecycleOwner, 5, observer);
        } else if (this.mode != 2) {
            o0.y0_2 height  = (o0.y0_2) this.context;
            o0.y0_2 surface = (o0.y0_2) this.first;
            Context context   = (Context) arg;
            i6.i.e("ctx", context);
            TextureView textureView = new TextureView(context);
            SurfaceTextureCallback surfaceTextureListener = new SurfaceTextureCallback(this.state, height, surface);
            textureView.setSurfaceTextureListener(surfaceTextureListener);
            return textureView;
        } else {
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.first;
            Context context = (Context) this.context;
            o0.g0_2 disposableEffectScope = (o0.g0_2) arg;
            i6.i.e("$this$DisposableEffect", disposableEffectScope);
            DeferredAction observer = new DeferredAction(context, 2, this.state);
            lifecycleOwner.d().a(observer);
            return new DeferredAction(lifecycleOwner, 7, observer);
        }
    }
}
