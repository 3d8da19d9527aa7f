package app.actions;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import clips.ClipInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Handles deleting a clip. The clip is deleted now, with undo, when resumed is true, and parked in
 * parkedClip otherwise.
 */
public final class ClipSelectionHandler implements Function1 {
    public MutableState openedClip;
    public MutableState resumed;
    public Context context;
    public MutableState undoClip;
    public MutableState parkedClip;

    public ClipSelectionHandler(MutableState openedClip, MutableState resumed, Context context, MutableState undoClip, MutableState parkedClip) {
        this.openedClip = openedClip;
        this.resumed = resumed;
        this.context = context;
        this.undoClip = undoClip;
        this.parkedClip = parkedClip;
    }

    @Override
    public final Object invoke(Object value) {
        ClipInfo clip = (ClipInfo) value;
        i6.i.e("target", clip);
        // The opened clip is cleared on both paths, before anything is applied.
        this.openedClip.setValue(null);
        // resumed must hold a non-null Boolean, or unboxing throws.
        if (((Boolean) this.resumed.getValue()).booleanValue()) {
            ClipboardScreensKt.deleteWithUndo(this.context, this.undoClip, clip);
            return Unit.INSTANCE;
        }
        this.parkedClip.setValue(clip);
        return Unit.INSTANCE;
    }
}
