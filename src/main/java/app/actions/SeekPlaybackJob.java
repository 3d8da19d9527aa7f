/*
 * Suspend lambda that seeks the shared MediaPlayer to a position given as a float. f builds a
 * fresh copy through k, which stores the position, then runs that copy's m body at once. m seeks
 * only while the playing state is true and a player exists. Any throwable from getting the player
 * or seeking goes to m1.u_2.q instead of escaping.
 */
package app.actions;

import android.media.MediaPlayer;

/**
 * Coroutine step that seeks the current player. The position, in ms, is carried in positionMs.
 */
public final class SeekPlaybackJob extends a6.i implements h6.e_2 {
    public float positionMs;
    public final r6.x_2 scope;
    public final o0.y0_2 playing;
    public final o0.y0_2 player;

    public SeekPlaybackJob(r6.x_2 scope, o0.y0_2 playing, o0.y0_2 player,
                           y5.c_2 continuation) {
        super(2, continuation);
        this.scope   = scope;
        this.playing = playing;
        this.player  = player;
    }

    @Override
    public final Object f(Object position, Object continuation) {
        float ms = ((Number) position).floatValue();
        y5.c_2 next = (y5.c_2) continuation;
        SeekPlaybackJob job = (SeekPlaybackJob) k(ms, next);
        u5.l_2 unit = u5.l_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final y5.c_2 k(Object position, y5.c_2 continuation) {
        // Each call gets a new instance, so the stored position of one call cannot be overwritten
        // by another.
        SeekPlaybackJob job = new SeekPlaybackJob(this.scope, this.playing, this.player, continuation);
        job.positionMs = ((Number) position).floatValue();
        return job;
    }

    @Override
    public final Object m(Object result) {
        m1.u_2.B(result);
        float ms = this.positionMs;
        if ((Boolean) this.playing.getValue()) {
            try {
                MediaPlayer mediaPlayer = (MediaPlayer) this.player.getValue();
                if (mediaPlayer != null) {
                    // The cast drops the fraction, so 1234.9 seeks to 1234 ms.
                    mediaPlayer.seekTo((int) ms);
                }
            } catch (Throwable e) {
                m1.u_2.q(e);
            }
        }
        return u5.l_2.a;
    }
}
