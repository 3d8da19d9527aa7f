/*
 * Wraps a follow-up action with a feedback sound chosen by kind. The sound is started first, then
 * next is invoked, and Unit is returned. kind is fixed at construction while next can be
 * reassigned, so one instance always picks the same sound.
 */
package app.actions;

import android.media.AudioTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioFocusAction implements Function0 {
    public final int kind;
    public Function0 next;

    public AudioFocusAction(Function0 next, int kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 3 and 5 through 9 all play the click; kind 2 is the only listed kind that
        // invokes next without any sound.
        switch (this.kind) {
            case 0:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            case 1:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            case 2:
                this.next.invoke();
                return Unit.INSTANCE;

            case 3:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            case 4:
                // Kind 4 plays the track read from notifyTrack$delegate instead of the click.
                AudioTrack track = (AudioTrack) AudioPlayer.notifyTrack$delegate.getValue();
                AudioPlayer.playTrack(track);
                this.next.invoke();
                return Unit.INSTANCE;

            case 5:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            case 6:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            case 7:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            case 8:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            case 9:
                AudioPlayer.playClick();
                this.next.invoke();
                return Unit.INSTANCE;

            default:
                // Any kind not listed above, such as 10 or a negative value, plays the track from
                // successTrack$delegate before next.
                AudioTrack success = (AudioTrack) AudioPlayer.successTrack$delegate.getValue();
                AudioPlayer.playTrack(success);
                this.next.invoke();
                return Unit.INSTANCE;
        }


    }
}
