package app.actions;

import app.snapback.ui.ClipboardScreensKt;

public final class ToggleAction implements h6.e_2 {
    public final int mode;
    public final h6.a_2 tag;
    public final h6.a_2 other;

    public ToggleAction(h6.a_2 action1, h6.a_2 action2, int tagShift, int mode) {
        this.mode = mode;
        this.tag  = action1;
        this.other = action2;
    }

    @Override
    public final Object f(Object composer, Object i) {
        int m = this.mode;
        h6.a_2 first = this.tag;
        h6.a_2 second = this.other;
        o0.p_2 composer2 = (o0.p_2) composer;

        switch (m) {
            case 0: {
                int changed = o0.d_2.U(1);
                ClipboardScreensKt.actionPairRow(first, second, composer2, changed);
                break;
            }
            default: {
                int changed = o0.d_2.U(55);
                ClipboardScreensKt.actionPairDialog(first, second, composer2, changed);
                break;
            }
        }
        return u5.l_2.a;
    }
}
