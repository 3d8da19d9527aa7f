package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.TextureView;

import app.callbacks.DeferredAction;

/**
 * One callback whose behaviour depends on mode. Each constructor fills context, first and
 * volumeState in the layout its branch casts back. Mode 0 applies and saves a volume, modes 1 and
 * 2 register lifecycle observers, and any other mode builds a TextureView.
 */
public final class SettingsCallbacks implements h6.c_2 {
    public final Object context;
    public final Object first;
    public final int mode;
    public final o0.y0_2 volumeState;

    /**
     * Always mode 2. The owner goes into first and the context into context, which is the layout
     * the mode 2 branch reads.
     */
    public SettingsCallbacks(androidx.lifecycle.t_2 lifecycleOwner, Context context, o0.y0_2 volumeState) {
        this.mode = 2;
        this.first = lifecycleOwner;
        this.context = context;
        this.volumeState = volumeState;
    }

    /**
     * Mode is taken as given. The caller must match argument types to that branch, e.g. mode 1
     * needs an owner here and a dismiss action in settings.
     */
    public SettingsCallbacks(Object context, Object settings, o0.y0_2 onVolumeChange, int mode) {
        this.mode = mode;
        this.context = context;
        this.first = settings;
        this.volumeState = onVolumeChange;
    }

    /**
     * Always mode 3. Its three arguments reach ClipSurfaceListener in the same order.
     */
    public SettingsCallbacks(o0.y0_2 volumeState, o0.y0_2 context, o0.y0_2 first) {
        this.mode = 3;
        this.volumeState = volumeState;
        this.context = context;
        this.first = first;
    }

    @Override
    public final Object h(Object obj) {
        int m = this.mode;
        if (m == 0) {
            Context context      = (Context) this.context;
            o0.b1_2 settings = (o0.b1_2) this.first;
            float f = (Float) obj;
            settings.h(f);

            // There may be no player yet; the volume is still kept in settings and saved.
            MediaPlayer player = (MediaPlayer) this.volumeState.getValue();
            if (player != null) {
                player.setVolume(f, f);
            }
            i6.i.e("context", context);
            SharedPreferences p0 = context.getSharedPreferences("snapback_settings", 0);
            p0.edit().putFloat("clip_playback_volume", kotlin.ranges.RangesKt.coerceIn(f, 0.0f, 1.0f)).apply();
            return u5.l_2.a;
        } else if (m == 1) {
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.context;
            h6.a_2 dismissHint = (h6.a_2) this.first;
            o0.g0_2 $this$DisposableEffect = (o0.g0_2) obj;
            i6.i.e("$this$DisposableEffect", $this$DisposableEffect);
            DeferredAction observer = new DeferredAction(dismissHint, 1, this.volumeState);
            lifecycleOwner.d().a(observer);
            return new DeferredAction(lifecycleOwner, 5, observer);
        } else if (m != 2) {
            o0.y0_2 volume  = (o0.y0_2) this.context;
            o0.y0_2 error = (o0.y0_2) this.first;
            Context context   = (Context) obj;
            i6.i.e("ctx", context);
            TextureView textureView = new TextureView(context);
            TextureView tv = textureView;
            SurfaceTextureCallback surfaceTextureListener = new SurfaceTextureCallback(this.volumeState, volume, error);
            tv.setSurfaceTextureListener(surfaceTextureListener);
            return tv;
        } else {
            androidx.lifecycle.t_2 lifecycleOwner2 = (androidx.lifecycle.t_2) this.first;
            Context videoSize = (Context) this.context;
            o0.g0_2 $this$DisposableEffect = (o0.g0_2) obj;
            i6.i.e("$this$DisposableEffect", $this$DisposableEffect);
            DeferredAction observer = new DeferredAction(videoSize, 2, this.volumeState);
            lifecycleOwner2.d().a(observer);
            return new DeferredAction(lifecycleOwner2, 7, observer);
        }
    }
}
