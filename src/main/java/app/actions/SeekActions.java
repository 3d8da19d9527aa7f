/*
 * Seek handlers for the clip player, picked by kind, working on the held MediaPlayer and the
 * Compose states around it. Kind 0 skips forward, kind 1 finishes a scrub, and any other kind
 * replays from the start. No kind touches the player when playerState holds null.
 */
package app.actions;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekActions implements Function0 {

    public final int kind;

    public final MutableState playerState;
    public final MutableState playingState;
    public final MutableFloatState positionState;

    public SeekActions(MutableState playerState, MutableState playingState, MutableFloatState positionState) {
        // This three-state constructor always yields kind 1.
        this.kind = 1;
        this.playerState = playerState;
        this.positionState = positionState;
        this.playingState = playingState;
    }

    public SeekActions(MutableState playerState, MutableState playingState, MutableFloatState positionState, int kind) {
        this.kind = kind;
        this.playerState = playerState;
        this.playingState = playingState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke() {
        int position;
        switch (this.kind) {
            case 0:
                AudioPlayer.playClick();
                MediaPlayer player = (MediaPlayer) this.playerState.getValue();
                if (player != null) {
                    // Here playingState must hold a Number used as the upper bound. With a bound
                    // of 30000 and a position of 25000 the seek goes to 30000; with a position of
                    // 5000 it goes to 15000.
                    position = Math.min(((Number) this.playingState.getValue()).intValue(), player.getCurrentPosition() + 10000);
                    player.seekTo(position);
                    this.positionState.setFloatValue(position);
                }
                return Unit.INSTANCE;

            case 1:
                MediaPlayer seekPlayer = (MediaPlayer) this.playerState.getValue();
                if (seekPlayer != null) {
                    // The float position is truncated to whole milliseconds, e.g. 1234.9 seeks to
                    // 1234.
                    seekPlayer.seekTo((int) this.positionState.getFloatValue());
                }
                // Here playingState holds a Boolean, and it is set to false even when there is no
                // player.
                this.playingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;

            default:
                AudioPlayer.playClick();
                MediaPlayer replayPlayer = (MediaPlayer) this.playerState.getValue();
                if (replayPlayer != null) {
                    // The seek to 0 comes before start, and the states are reset only when a
                    // player exists.
                    replayPlayer.seekTo(0);
                    replayPlayer.start();
                    this.playingState.setValue(Boolean.TRUE);
                    this.positionState.setFloatValue(0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
