package app.actions;

import app.capture2.CaptureSnapshot;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Fills a settings-card scope with one item titled "Listening", showing the snapshot's listening
 * status. $state is passed along wrapped in h1.r_2.
 */
public final class ListeningCard implements h6.f_2 {
    public final CaptureSnapshot $voice;
    public final long $state;

    public ListeningCard(CaptureSnapshot snapshot, long j) {
        this.$voice = snapshot;
        this.$state = j;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        y.u_2 scope = (y.u_2) obj;
        o0.p_2 composer = (o0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        i6.i.e("$this$SettingsCard", scope);
        // Nothing changed and the composer may skip: reuse the previous content
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            ClipboardScreensKt.titledItem("Listening", this.$voice.voiceTriggerState, new h1.r_2(this.$state), composer, 6, 0);
        }
        return u5.l_2.a;
    }
}
