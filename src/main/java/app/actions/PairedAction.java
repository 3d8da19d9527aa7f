package app.actions;

import app.snapback.ui.ClipboardScreensKt;

public final class PairedAction implements h6.e_2 {
    public final int mode;
    public final Object tag;
    public final Object other;

    public PairedAction(int flags, int mode, Object name, Object action) {
        this.mode = mode;
        this.tag = name;
        this.other = action;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int m = this.mode;
        if (m == 0) {
            ClipboardScreensKt.statusChip((String) this.tag, (app.capture2.SaveState) this.other, (o0.p_2) obj, o0.d_2.U(1));
            return u5.l_2.a;
        }
        h6.c_2 profileListener = (h6.c_2) this.tag;
        h6.c_2 profileListener2 = (h6.c_2) this.other;

        int m1 = o0.d_2.U(7);

        ClipboardScreensKt.LivePreview(profileListener, profileListener2, (o0.p_2) obj, m1);
        return u5.l_2.a;
    }
}
