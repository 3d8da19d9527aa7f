/*
 * Ties a clip player's lifetime to a SurfaceHolder. On creation, the holder's Surface is stored in
 * $surface and ClipPlayerUtils.startPlayer receives all eight shared values. On destruction, the
 * player is released and then $surface is cleared. Size and format changes start nothing.
 */
package app.actions;

import android.content.Context;
import android.view.SurfaceHolder;

import app.snapback2.ClipPlayerUtils;
import clips.ClipInfo;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final o0.y0_2 $surface;
    public final o0.y0_2 $player;
    public final Context $context;
    public final ClipInfo $clip;
    public final o0.y0_2 $playing;
    public final o0.y0_2 $duration;
    public final o0.b1_2 $position;
    public final o0.b1_2 $volume;

    public PreviewSurfaceCallback(o0.y0_2 surface, o0.y0_2 player, Context context, ClipInfo clip, o0.y0_2 playing, o0.y0_2 duration, o0.b1_2 position, o0.b1_2 volume) {
        this.$surface = surface;
        this.$player = player;
        this.$context = context;
        this.$clip = clip;
        this.$playing = playing;
        this.$duration = duration;
        this.$position = position;
        this.$volume = volume;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        i6.i.e("holder", holder);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        i6.i.e("holder", holder);
        // The surface is stored before startPlayer runs, so startPlayer can read it from $surface.
        this.$surface.setValue(holder.getSurface());
        ClipPlayerUtils.startPlayer(this.$surface, this.$player, this.$context, this.$clip, this.$playing, this.$duration, this.$position, this.$volume);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        i6.i.e("holder", holder);
        // The player is released before $surface is set to null, so playback stops while the old
        // surface is still recorded.
        ClipPlayerUtils.releasePlayer(this.$player);
        this.$surface.setValue(null);
    }
}
