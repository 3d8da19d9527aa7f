/*
 * Supplies two Compose callbacks for clip preview, picked by kind and sharing the same captured
 * states. Kind 0 builds the SurfaceView and attaches a PreviewSurfaceCallback over those states.
 * Any other kind runs as a DisposableEffect body that starts the player and returns
 * d0.ReleasePlayerEffect.
 */
package app.actions;

import android.content.Context;
import android.view.SurfaceView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.snapback2.ClipPlayerUtils;
import clips.ClipInfo;
import kotlin.jvm.functions.Function1;

public final class PreviewSurfaceFactory implements Function1 {
    public MutableState surface;
    public MutableState player;
    public Context context;
    public ClipInfo clip;
    public MutableState playing;
    public MutableState duration;
    public MutableFloatState position;
    public MutableFloatState volume;

    public final int kind;

    public PreviewSurfaceFactory(MutableState surface, MutableState player, Context context, ClipInfo clip, MutableState playing, MutableState duration, MutableFloatState position, MutableFloatState volume, int kind) {
        this.kind = kind;
        this.surface = surface;
        this.player = player;
        this.context = context;
        this.clip = clip;
        this.playing = playing;
        this.duration = duration;
        this.position = position;
        this.volume = volume;
    }

    @Override
    public final Object invoke(Object source) {
        switch (this.kind) {
            case 0:
                Context context = (Context) source;
                i6.i.e("ctx", context);
                // The view is created with the ctx argument, while the callback receives the
                // captured context field.
                SurfaceView view = new SurfaceView(context);
                // At runtime, surface, player, playing and duration must hold o0.y0_2 objects, and
                // position and volume must hold o0.b1_2 objects, or these casts throw.
                view.getHolder().addCallback(new PreviewSurfaceCallback((o0.y0_2) this.surface, (o0.y0_2) this.player, this.context, this.clip, (o0.y0_2) this.playing, (o0.y0_2) this.duration, (o0.b1_2) this.position, (o0.b1_2) this.volume));
                return view;

            default:
                i6.i.e("$this$DisposableEffect", (DisposableEffectScope) source);
                // startPlayer runs each time this effect body runs, before the returned value is
                // built.
                ClipPlayerUtils.startPlayer(this.surface, this.player, this.context, this.clip, this.playing, this.duration, this.position, this.volume);
                // This returned value is built from the second state passed in, player, and
                // the constant 1.
                return new d0.ReleasePlayerEffect(this.player, 1);
        }
    }
}
