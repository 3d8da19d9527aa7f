package app.actions;

import android.content.Context;
import android.view.SurfaceView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.snapback2.ClipPlayerUtils;
import clips.ClipInfo;
import kotlin.jvm.functions.Function1;

/**
 * Holds two lambdas, chosen by kind. Kind 0 builds the preview SurfaceView from the given Context.
 * Any other kind is a DisposableEffect body that starts the player.
 */
public final class PreviewSurfaceFactory implements Function1 {
    public MutableState playbackState;
    public MutableState seekPosition;
    public Context context;
    public ClipInfo clipItem;
    public MutableState muted;
    public MutableState elapsedMs;
    public MutableFloatState recordingState;
    public MutableFloatState errorState;

    public final int kind;

    public PreviewSurfaceFactory(MutableState playbackState, MutableState seekPosition, Context context, ClipInfo clipItem, MutableState muted, MutableState elapsedMs, MutableFloatState recordingState, MutableFloatState errorState, int kind) {
        this.kind = kind;
        this.playbackState = playbackState;
        this.seekPosition = seekPosition;
        this.context = context;
        this.clipItem = clipItem;
        this.muted = muted;
        this.elapsedMs = elapsedMs;
        this.recordingState = recordingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object source) {
        switch (this.kind) {
            case 0:
                Context context = (Context) source;
                i6.i.e("ctx", context);
                SurfaceView view = new SurfaceView(context);
                // The callback gets the captured this.context, not the ctx argument that created
                // the view.
                view.getHolder().addCallback(new PreviewSurfaceCallback((o0.y0_2) this.playbackState, (o0.y0_2) this.seekPosition, this.context, this.clipItem, (o0.y0_2) this.muted, (o0.y0_2) this.elapsedMs, (o0.b1_2) this.recordingState, (o0.b1_2) this.errorState));
                return view;

            default:
                i6.i.e("$this$DisposableEffect", (DisposableEffectScope) source);
                MutableState state = this.playbackState;
                MutableState muteState = this.seekPosition;
                // The player is started when the effect enters, before the value handed back to
                // DisposableEffect is built.
                ClipPlayerUtils.startPlayer(state, muteState, this.context, this.clipItem, this.muted, this.elapsedMs, this.recordingState, this.errorState);
                // This returned value is built from the second state passed in, seekPosition, and
                // the constant 1.
                return new d0.ReleasePlayerEffect(muteState, 1);
        }
    }
}
