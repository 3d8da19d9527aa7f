/*
 * Click handler for one save-length chip. It plays a click, sets the shared length state to its
 * seconds and stores the same number under buffer_seconds in the snapback_settings preferences,
 * using apply() so the write finishes in the background.
 */
package app.actions;

import android.content.Context;

public final class BufferSecondsAction implements h6.a_2 {
    public final int seconds;
    public final Context context;
    public final o0.y0_2 secondsState;

    public BufferSecondsAction(int seconds, Context context, o0.y0_2 secondsState) {
        this.seconds      = seconds;
        this.context      = context;
        this.secondsState = secondsState;
    }

    @Override
    public final Object a() {
        AudioPlayer.playClick();
        this.secondsState.setValue(seconds);
        i6.i.e("context", context);
        context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).edit().putInt("buffer_seconds", seconds).apply();
        return u5.l_2.a;
    }
}
