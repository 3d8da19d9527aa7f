/*
 * Composable lambda with two stored objects whose meaning depends on mode. Mode 0 draws a status
 * chip from a label and a SaveState. Any other mode draws LivePreview from two h6.c_2 callbacks.
 * Both branches pass fixed flags from o0.d_2.U, not changedArg.
 */
package app.actions;

import app.snapback.ui.ClipboardScreensKt;

public final class PairedAction implements h6.e_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public PairedAction(int changed, int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        if (this.mode == 0) {
            ClipboardScreensKt.statusChip((String) this.first, (app.capture2.SaveState) this.second, (o0.p_2) composerArg, o0.d_2.U(1));
            return u5.l_2.a;
        }
        h6.c_2 previewFactory = (h6.c_2) this.first;
        h6.c_2 update = (h6.c_2) this.second;

        int changed = o0.d_2.U(7);

        ClipboardScreensKt.LivePreview(previewFactory, update, (o0.p_2) composerArg, changed);
        return u5.l_2.a;
    }
}
