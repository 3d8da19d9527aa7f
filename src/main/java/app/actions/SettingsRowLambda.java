package app.actions;

import android.content.Context;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Holds every argument of one SettingsRow call so f can repeat that call with the same values.
 */
public final class SettingsRowLambda implements h6.e_2 {
    public final String title;
    public final String body;
    public final boolean bold;
    public final boolean changed;
    public final String href;
    public final Context okhttpHelper;
    public final int changedFlags;
    public final int defaultMask;

    public SettingsRowLambda(String str, String str2, boolean z, boolean z2, String str3, Context context, int i, int i2) {
        this.title = str;
        this.body = str2;
        this.bold = z;
        this.changed = z2;
        this.href = str3;
        this.okhttpHelper = context;
        this.changedFlags = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.p_2 composer = (o0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is always set on the stored flags before o0.d_2.U; changedArg itself is only
        // cast.
        int flags = o0.d_2.U(this.changedFlags | 1);
        ClipboardScreensKt.SettingsRow(this.title, this.body, this.bold, this.changed, this.href, this.okhttpHelper, composer, flags, this.defaultMask);
        return u5.l_2.a;
    }
}
