/*
 * Plays a sound and then takes one of two branches depending on flag. kind decides how alternate
 * is read: a MutableIntState counter for kind 0, and a second Function0 for every other kind.
 */
package app.actions;

import android.media.AudioTrack;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioSwitchAction implements Function0 {
    public final int kind;
    public boolean flag;
    public Function0 next;
    public Object alternate;

    public AudioSwitchAction(boolean flag, Function0 next, Object alternate, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.next = next;
        this.alternate = alternate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState counter = (MutableIntState) this.alternate;

                AudioPlayer.playClick();
                // The click plays on both branches. With flag true, next runs and the counter is
                // left alone; otherwise the counter grows by one, e.g. 2 becomes 3, and next is
                // skipped.
                if (flag) {
                    next.invoke();
                    return Unit.INSTANCE;
                }
                counter.setIntValue(counter.getIntValue() + 1);

                return Unit.INSTANCE;

            default:
                Function0 alternateAction = (Function0) this.alternate;
                // flag false plays openTrack and then runs alternate, flag true plays errorTrack
                // and then runs next, so exactly one action runs.
                AudioTrack track = !flag ? (AudioTrack) AudioPlayer.openTrack$delegate.getValue() : (AudioTrack) AudioPlayer.errorTrack$delegate.getValue();
                AudioPlayer.playTrack(track);

                if (flag) {
                    next.invoke();
                } else {
                    alternateAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
