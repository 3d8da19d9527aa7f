package app.actions;

import android.content.Context;
import android.view.SurfaceHolder;

import app.snapback2.ClipPlayerUtils;
import clips.ClipInfo;

/**
 * Ties a clip player to the life of a SurfaceHolder. The player starts when the surface is created
 * and is released when the surface is destroyed.
 */
public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final o0.y0_2 $surface;
    public final o0.y0_2 $player;
    public final Context $context;
    public final ClipInfo $voice;
    public final o0.y0_2 $anySelected;
    public final o0.y0_2 $animProgress;
    public final o0.b1_2 $onEvent;
    public final o0.b1_2 $onError;

    public PreviewSurfaceCallback(o0.y0_2 mutableState, o0.y0_2 mutableState2, Context context, ClipInfo clipInfo, o0.y0_2 mutableState3, o0.y0_2 mutableState4, o0.b1_2 frameSource, o0.b1_2 frameSource2) {
        this.$surface = mutableState;
        this.$player = mutableState2;
        this.$context = context;
        this.$voice = clipInfo;
        this.$anySelected = mutableState3;
        this.$animProgress = mutableState4;
        this.$onEvent = frameSource;
        this.$onError = frameSource2;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Size and format changes are ignored; only creation and destruction affect the player.
        i6.i.e("holder", surfaceHolder);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        i6.i.e("holder", surfaceHolder);
        // The surface is stored before startPlayer runs, because that call is handed the same
        // $surface state.
        this.$surface.setValue(surfaceHolder.getSurface());
        ClipPlayerUtils.startPlayer(this.$surface, this.$player, this.$context, this.$voice, this.$anySelected, this.$animProgress, this.$onEvent, this.$onError);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        i6.i.e("holder", surfaceHolder);
        // The player is released first, while $surface still holds the old surface, and only then
        // is the state cleared to null.
        ClipPlayerUtils.releasePlayer(this.$player);
        this.$surface.setValue(null);
    }
}
