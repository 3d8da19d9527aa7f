/*
 * Composable lambda holding a no action and a yes action. Mode 0 draws them with actionPairRow;
 * any other mode uses actionPairDialog. The changed value passed on is a fixed o0.d_2.U result for
 * each mode, and the constructor's changed parameter is not stored.
 */
package app.actions;

import app.snapback.ui.ClipboardScreensKt;

public final class ToggleAction implements h6.e_2 {
    public final int mode;
    public final h6.a_2 onNo;
    public final h6.a_2 onYes;

    public ToggleAction(h6.a_2 onNo, h6.a_2 onYes, int changed, int mode) {
        this.mode = mode;
        this.onNo  = onNo;
        this.onYes = onYes;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.p_2 composer = (o0.p_2) composerArg;

        switch (this.mode) {
            case 0: {
                int changed = o0.d_2.U(1);
                ClipboardScreensKt.actionPairRow(this.onNo, this.onYes, composer, changed);
                break;
            }
            default: {
                int changed = o0.d_2.U(55);
                ClipboardScreensKt.actionPairDialog(this.onNo, this.onYes, composer, changed);
                break;
            }
        }
        return u5.l_2.a;
    }
}
