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

/**
 * Click handlers chosen by kind. What stateA and stateB hold depends on the kind.
 */
public final class PlaybackActions implements Function0 {

    public final int kind;

    public Object stateB;
    public MutableState stateA;

    public PlaybackActions(Object value, MutableState mutableState, int kind) {
        this.kind = kind;
        this.stateB = value;
        this.stateA = mutableState;
    }

    public PlaybackActions(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.stateA = mutableState;
        this.stateB = mutableState2;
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
                    // Rewinds 10 s and clamps at 0. From 25,000 ms the target is 15,000; from
                    // 4,000 ms it is 0.
                    int target = Math.max(0, player.getCurrentPosition() - 10000);
                    player.seekTo(target);
                    // The slider gets the same target, so it matches the seek without waiting for
                    // playback.
                    positionState.setFloatValue(target);
                }
                return Unit.INSTANCE;

            case 1:
                MutableState isPlaying = this.stateA;
                State player2 = (MutableState) this.stateB;
                float volume = AudioPlayer.volume;
                // The sound plays before the toggle, even when there is no player. openTrack plays
                // when currently paused, errorTrack when playing.
                AudioPlayer.playTrack(!((Boolean) isPlaying.getValue()).booleanValue() ? (AudioTrack) AudioPlayer.openTrack$delegate.getValue() : (AudioTrack) AudioPlayer.errorTrack$delegate.getValue());
                MediaPlayer player3 = (MediaPlayer) player2.getValue();
                if (player3 != null) {
                    if (((Boolean) isPlaying.getValue()).booleanValue()) {
                        player3.pause();
                    } else {
                        player3.start();
                    }
                    // The flag flips only if a player exists, so with a null player isPlaying
                    // stays as it was.
                    isPlaying.setValue(!((Boolean) isPlaying.getValue()).booleanValue());
                }
                return Unit.INSTANCE;

            case 2:
                MutableState isMuted = this.stateA;
                MutableIntState counter = (MutableIntState) this.stateB;
                AudioPlayer.playClick();
                isMuted.setValue(!((Boolean) isMuted.getValue()).booleanValue());
                // The counter is bumped once per mute toggle, alongside the flag.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;

            case 3:
                MainTab mode = (MainTab) this.stateB;
                MutableState modeState = this.stateA;
                AudioPlayer.playClick();
                modeState.setValue(mode);
                // WhenMappings numbers CLIPS, SETTINGS and STATUS 1 to 3; only those advance
                // onboarding.
                switch (WhenMappings.$SwitchMap$app$actions$MainTab[mode.ordinal()]) {
                    case 1:
                        OnboardingStep clipsStep = OnboardingStep.GO_TO_CLIPS;
                        OnboardingState.advance(clipsStep);
                        break;
                    case 2:
                        OnboardingStep settingsStep = OnboardingStep.GO_TO_SETTINGS;
                        OnboardingState.advance(settingsStep);
                        break;
                    case 3:
                        OnboardingStep screenStep = OnboardingStep.GO_TO_STATUS;
                        OnboardingState.advance(screenStep);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;

            case 4:
                ClipInfo clip = (ClipInfo) this.stateB;
                MutableState selectedState = this.stateA;
                AudioPlayer.playClick();
                w6.d_2 scope = ClipState.scope;
                Uri key = clip.uri;
                // Clips in deleting keep their queued job. For other clips, the pending entry is
                // removed only when a queued job was found.
                if (!ClipState.deleting.contains(key)) {
                    r6.w0_2 job = (r6.w0_2) ClipState.queued.remove(key);
                    if (job != null) {
                        job.a(null);
                        ClipState.pending.remove(key);
                    }
                }

                // The selection is cleared whether or not anything was removed.
                selectedState.setValue(null);
                return Unit.INSTANCE;

            default:
                SettingsSection inputMode = (SettingsSection) this.stateB;
                MutableState inputState = this.stateA;
                AudioPlayer.playClick();
                inputState.setValue(inputMode);
                // Only VOICE advances onboarding. Other input modes only set the state.
                if (inputMode == SettingsSection.VOICE) {
                    OnboardingStep voiceStep = OnboardingStep.VOICE_SECTION;
                    OnboardingState.advance(voiceStep);
                }
                return Unit.INSTANCE;
        }
    }
}
