package app.actions;

import app.capture2.CaptureSnapshot;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Fills a settings-card scope with one item titled "Listening", showing the snapshot's listening
 * status. $color is passed along wrapped in h1.r_2.
 */
public final class ListeningCard implements h6.f_2 {
    public final CaptureSnapshot $snapshot;
    public final long $color;

    public ListeningCard(CaptureSnapshot snapshot, long color) {
        this.$snapshot = snapshot;
        this.$color = color;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        y.u_2 scope = (y.u_2) receiver;
        o0.p_2 composer = (o0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i6.i.e("$this$SettingsCard", scope);
        // Nothing changed and the composer may skip: reuse the previous content
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            ClipboardScreensKt.titledItem("Listening", this.$snapshot.voiceTriggerState, new h1.r_2(this.$color), composer, 6, 0);
        }
        return u5.l_2.a;
    }
}
