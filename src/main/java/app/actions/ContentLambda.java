/*
 * Forwards a two-argument call to ClipboardScreensKt using captured arguments. Variant 0 calls
 * titledItem with title, a String value and an h1.r_2 color. Any other variant calls
 * settingsSection with title, an m1.e_2 icon and a w0.a_2 content. The changed Integer is only
 * type-checked; fixed flags from o0.d_2.U (7 or 391) and the stored defaultMask are passed in its
 * place.
 */
package app.actions;

import app.snapback.ui.ClipboardScreensKt;

public final class ContentLambda implements h6.e_2 {
    public final int variant;
    public final String title;
    public final Object first;
    public final Object second;
    public final int defaultMask;

    /**
     * unusedFlags is dropped. first and second must have the types that the chosen variant casts
     * them to.
     */
    public ContentLambda(String title, Object first, Object second, int unusedFlags, int defaultMask, int variant) {
        this.variant = variant;
        this.title = title;
        this.first = first;
        this.second = second;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                String value = (String) this.first;
                h1.r_2 color = (h1.r_2) this.second;
                o0.p_2 composer = (o0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = o0.d_2.U(7);
                ClipboardScreensKt.titledItem(this.title, value, color, composer, changed, this.defaultMask);
                break;
            }
            default: {
                m1.e_2 icon = (m1.e_2) this.first;
                w0.a_2 content = (w0.a_2) this.second;
                o0.p_2 composer = (o0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = o0.d_2.U(391);
                ClipboardScreensKt.settingsSection(this.title, icon, content, composer, changed, this.defaultMask);
                break;
            }
        }
        return u5.l_2.a;
    }
}
