/*
 * Forwards a two-argument call to one of two row functions in ClipboardScreensKt, chosen by
 * variant. Variant 0 calls settingRow with a SettingItem and an h6.a_2 action. Any other variant
 * calls toggleRow with a String label and an h6.c_2 handler. flag is passed as the boolean in both
 * cases.
 */
package app.actions;

import app.snapback.ui.ClipboardScreensKt;

public final class BooleanLambda implements h6.e_2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    /**
     * Its runtime type has to match variant, or the cast in f throws ClassCastException.
     */
    public final u5.c_2 callback;

    public BooleanLambda(Object subject, boolean flag, u5.c_2 callback, int unusedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                SettingItem settingItem = (SettingItem) this.subject;
                h6.a_2 action = (h6.a_2) this.callback;
                o0.p_2 composer = (o0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // The changed Integer is only type-checked. The flags passed on are a fixed
                // o0.d_2.U(1) here and U(7) in the other branch, and the constructor's unusedFlags
                // is never stored.
                int changed = o0.d_2.U(1);
                ClipboardScreensKt.settingRow(settingItem, this.flag, action, composer, changed);
                break;
            }
            default: {
                String label = (String) this.subject;
                h6.c_2 onChange = (h6.c_2) this.callback;
                o0.p_2 composer = (o0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = o0.d_2.U(7);
                ClipboardScreensKt.toggleRow(label, this.flag, onChange, composer, changed);
                break;
            }
        }
        return u5.l_2.a;
    }
}
