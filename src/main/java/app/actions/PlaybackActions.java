/*
 * Player and navigation handlers for the clip screens, one per kind, each reading two captured
 * values. stateA is a MutableState, while stateB's type depends on kind: a float position, a
 * player holder, a counter, a tab, a clip or a settings section. Every kind except 1 plays the
 * click first and then writes Compose state; kind 1 plays the open or error track instead.
 */
package app.actions;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import clips.ClipInfo;
import clips.ClipState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackActions implements Function0 {

    public final int kind;

    public Object stateB;
    public MutableState stateA;

    /**
     * The first argument goes to stateB and the second to stateA. When both arguments are typed
     * MutableState, Java picks the other constructor, which keeps them in order.
     */
    public PlaybackActions(Object value, MutableState state, int kind) {
        this.kind = kind;
        this.stateB = value;
        this.stateA = state;
    }

    public PlaybackActions(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.stateA = first;
        this.stateB = second;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                State playerState = this.stateA;
                MutableFloatState positionState = (MutableFloatState) this.stateB;
                AudioPlayer.playClick();
                MediaPlayer player = (MediaPlayer) playerState.getValue();
                if (player != null) {
                    // Rewinds ten seconds without going below zero: a position of 25000 ms seeks
                    // to 15000, and one of 4000 ms seeks to 0. The click plays even when no player
                    // is held.
                    int target = Math.max(0, player.getCurrentPosition() - 10000);
                    player.seekTo(target);
                    positionState.setFloatValue(target);
                }
                return Unit.INSTANCE;

            case 1:
                MutableState isPlaying = this.stateA;
                State currentPlayer = (MutableState) this.stateB;
                // The track is chosen from the state before the toggle: open when paused, error
                // when playing. It plays even if no player exists.
                AudioPlayer.playTrack(!((Boolean) isPlaying.getValue()).booleanValue() ? (AudioTrack) AudioPlayer.openTrack$delegate.getValue() : (AudioTrack) AudioPlayer.errorTrack$delegate.getValue());
                MediaPlayer mediaPlayer = (MediaPlayer) currentPlayer.getValue();
                if (mediaPlayer != null) {
                    // isPlaying must hold a non-null Boolean. It is flipped only when a player
                    // exists, after pause or start.
                    if (((Boolean) isPlaying.getValue()).booleanValue()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                    isPlaying.setValue(!((Boolean) isPlaying.getValue()).booleanValue());
                }
                return Unit.INSTANCE;

            case 2:
                MutableState isMuted = this.stateA;
                MutableIntState counter = (MutableIntState) this.stateB;
                AudioPlayer.playClick();
                isMuted.setValue(!((Boolean) isMuted.getValue()).booleanValue());
                // The counter grows on every toggle, so it changes even when isMuted returns to an
                // earlier value.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;

            case 3:
                MainTab tab = (MainTab) this.stateB;
                MutableState tabState = this.stateA;
                AudioPlayer.playClick();
                // The tab state is set before onboarding advances. A null tab throws at ordinal().
                tabState.setValue(tab);
                // WhenMappings numbers CLIPS, SETTINGS and STATUS 1 to 3; only those advance
                // onboarding.
                switch (WhenMappings.$SwitchMap$app$actions$MainTab[tab.ordinal()]) {
                    case 1:
                        OnboardingState.advance(OnboardingStep.GO_TO_CLIPS);
                        break;
                    case 2:
                        OnboardingState.advance(OnboardingStep.GO_TO_SETTINGS);
                        break;
                    case 3:
                        OnboardingState.advance(OnboardingStep.GO_TO_STATUS);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;

            case 4:
                ClipInfo clip = (ClipInfo) this.stateB;
                MutableState selectedState = this.stateA;
                AudioPlayer.playClick();
                Uri key = clip.uri;
                // Clips in deleting keep their queued job. For other clips, the pending entry is
                // removed only when a queued job was found.
                if (!ClipState.deleting.contains(key)) {
                    r6.w0_2 job = (r6.w0_2) ClipState.queued.remove(key);
                    if (job != null) {
                        // The job's a(null) runs before its pending entry is removed.
                        job.a(null);
                        ClipState.pending.remove(key);
                    }
                }

                // The selection is cleared on every path, including clips that are deleting or
                // have no queued job.
                selectedState.setValue(null);
                return Unit.INSTANCE;

            default:
                // Kind 5 and any other unlisted kind land here, with stateB holding a
                // SettingsSection.
                SettingsSection section = (SettingsSection) this.stateB;
                MutableState sectionState = this.stateA;
                AudioPlayer.playClick();
                sectionState.setValue(section);
                // Only VOICE advances onboarding. Other sections only set the state.
                if (section == SettingsSection.VOICE) {
                    OnboardingState.advance(OnboardingStep.VOICE_SECTION);
                }
                return Unit.INSTANCE;
        }
    }
}
