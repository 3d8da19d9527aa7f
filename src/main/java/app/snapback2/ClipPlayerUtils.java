package app.snapback2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.actions.ClipSettingsRenderer;
import app.actions.ColorPalette;
import app.snapback.ui.ClipboardScreensKt;
import clips.ClipInfo;
import kotlin.jvm.functions.Function0;

/**
 * The clip player's helpers.
 */
public abstract class ClipPlayerUtils {
    /**
     * Plays the clip on the surface once the surface exists: a new MediaPlayer at the saved volume
     * replaces the one in player; duration gets the clip's length in ms and position starts at 0.
     */
    public static final void startPlayer(MutableState surface, MutableState player, Context context, ClipInfo clip,
            MutableState playing, MutableState duration, MutableFloatState position, MutableFloatState volume) {
        Surface target = (Surface) surface.getValue();
        if (target == null) {
            return;
        }
        releasePlayer(player);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setSurface(target);
            mediaPlayer.setDataSource(context, clip.uri);
            mediaPlayer.prepare();
            mediaPlayer.setVolume(volume.getFloatValue(), volume.getFloatValue());
            mediaPlayer.setOnCompletionListener(done -> playing.setValue(Boolean.FALSE));
            duration.setValue(mediaPlayer.getDuration());
            position.setFloatValue(0f);
            mediaPlayer.start();
            playing.setValue(Boolean.TRUE);
            player.setValue(mediaPlayer);
        } catch (Exception e) {
            Log.w("Snapback", "cannot play " + clip.uri, e);
            mediaPlayer.release();
            playing.setValue(Boolean.FALSE);
        }
    }

    /** Stops and releases the player kept in the state, which becomes null. */
    public static final void releasePlayer(MutableState player) {
        MediaPlayer mediaPlayer = (MediaPlayer) player.getValue();
        if (mediaPlayer != null) {
            player.setValue(null);
            mediaPlayer.release();
        }
    }

    /** A player control: its icon (size in dp) over its label; a tap runs onClick while enabled. */
    public static final void ControlButton(m1.e_2 icon, String label, float size, boolean enabled, Function0 onClick,
            o0.p_2 composer, int changed, int defaults) {
        o0.p_2 c = composer.X(-1772400718);
        long color = enabled ? ColorPalette.textColor : ColorPalette.secondaryTextColor;
        a1.p_2 button = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.a_2.b(a.a_2.i(a1.m_2.a, c0.e_2.a(8)), ColorPalette.controlColor, h1.g0_2.a),
                enabled, null, onClick, 6), 10, 6);
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(2), null, true), button);
        l0.n_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(a1.m_2.a, size), color, c, 432, 0);
        l0.b1_2.b(label, null, color, ClipboardScreensKt.textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = new ClipSettingsRenderer(icon, label, size, enabled, onClick, changed, defaults);
        }
    }
}
