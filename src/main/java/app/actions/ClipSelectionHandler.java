package app.actions;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import clips.ClipInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Handles picking a target clip. The clip is applied now when trimEnabled is true, and parked in
 * pendingTarget otherwise.
 */
public final class ClipSelectionHandler implements Function1 {
    public MutableState selectedClip;
    public MutableState trimEnabled;
    public Context context;
    public MutableState targetState;
    public MutableState pendingTarget;

    public ClipSelectionHandler(MutableState state, MutableState muteState, Context context, MutableState targetState, MutableState pendingTarget) {
        this.selectedClip = state;
        this.trimEnabled = muteState;
        this.context = context;
        this.targetState = targetState;
        this.pendingTarget = pendingTarget;
    }

    @Override
    public final Object invoke(Object value) {
        ClipInfo clip = (ClipInfo) value;
        i6.i.e("target", clip);
        // The selection is cleared on both paths, before anything is applied.
        this.selectedClip.setValue(null);
        // trimEnabled must hold a non-null Boolean, or unboxing throws.
        if (((Boolean) this.trimEnabled.getValue()).booleanValue()) {
            ClipboardScreensKt.deleteWithUndo(this.context, this.targetState, clip);
            return Unit.INSTANCE;
        }
        this.pendingTarget.setValue(clip);
        return Unit.INSTANCE;
    }
}
