/*
 * Captures every argument of one SettingsRow call and replays that call when invoked with a
 * composer. The passed changed Integer is used only for its type check.
 */
package app.actions;

import android.content.Context;
import app.snapback.ui.ClipboardScreensKt;

public final class SettingsRowLambda implements h6.e_2 {
    public final String title;
    public final String value;
    public final boolean isEmail;
    public final boolean isLink;
    public final String href;
    public final Context context;
    public final int changedFlags;
    public final int defaultMask;

    public SettingsRowLambda(String title, String value, boolean isEmail, boolean isLink, String href, Context context, int changedFlags, int defaultMask) {
        this.title = title;
        this.value = value;
        this.isEmail = isEmail;
        this.isLink = isLink;
        this.href = href;
        this.context = context;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.p_2 composer = (o0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before the call to o0.d_2.U: changedFlags 438 becomes 439, and an odd
        // value such as 27703 stays as it is. defaultMask passes through unchanged.
        int flags = o0.d_2.U(this.changedFlags | 1);
        ClipboardScreensKt.SettingsRow(this.title, this.value, this.isEmail, this.isLink, this.href, this.context, composer, flags, this.defaultMask);
        return u5.l_2.a;
    }
}
