/*
 * Click handler that plays the click sound, changes the shared state and then runs the wrapped
 * callback. For caseIndex 0 to 4 it releases the player held in state through
 * ClipPlayerUtils.releasePlayer. For 5, 6 and any other value it sets state to false instead.
 */
package app.actions;

import app.snapback2.ClipPlayerUtils;

public final class ResetAndRunAction implements h6.a_2 {
    public final int caseIndex;
    public final h6.a_2 callback;
    public final o0.y0_2 state;

    public ResetAndRunAction(h6.a_2 callback, o0.y0_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override // h6.a_2
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                // The callback runs last in every branch, so whatever it triggers already sees the
                // released player or the false state.
                AudioPlayer.playClick();
                ClipPlayerUtils.releasePlayer(this.state);
                this.callback.a();
                break;
            case 1:
                AudioPlayer.playClick();
                ClipPlayerUtils.releasePlayer(this.state);
                this.callback.a();
                break;
            case 2:
                AudioPlayer.playClick();
                ClipPlayerUtils.releasePlayer(this.state);
                this.callback.a();
                break;
            case 3:
                AudioPlayer.playClick();
                ClipPlayerUtils.releasePlayer(this.state);
                this.callback.a();
                break;
            case 4:
                AudioPlayer.playClick();
                ClipPlayerUtils.releasePlayer(this.state);
                this.callback.a();
                break;
            case 5:
                AudioPlayer.playClick();
                // From here on, state is used as a Boolean flag rather than as a player holder.
                this.state.setValue(Boolean.FALSE);
                this.callback.a();
                break;
            case 6:
                AudioPlayer.playClick();
                this.state.setValue(Boolean.FALSE);
                this.callback.a();
                break;
            // Negative indexes and values from 7 up also land here and behave like 5 and 6.
            default:
                AudioPlayer.playClick();
                this.state.setValue(Boolean.FALSE);
                this.callback.a();
                break;
        }
        return u5.l_2.a;
    }
}
