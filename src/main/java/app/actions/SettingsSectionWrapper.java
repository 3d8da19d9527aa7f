/*
 * Composable adapter that passes its stored prev, next and cancel actions and its content straight
 * to ClipboardScreensKt.SlideCard. SlideCard receives o0.d_2.U(1) as its flags on every call,
 * whatever changedArg holds.
 */
package app.actions;

import app.snapback.ui.ClipboardScreensKt;

/**
 * Adapter that forwards the three actions and content to ClipboardScreensKt.SlideCard.
 */
public final class SettingsSectionWrapper implements h6.e_2 {
    public final h6.a_2 prevAction;
    public final h6.a_2 nextAction;
    public final h6.a_2 cancelAction;
    public final h6.c_2 content;

    public SettingsSectionWrapper(h6.a_2 prevAction, h6.a_2 nextAction, h6.a_2 cancelAction, h6.c_2 content, int changed) {
        this.prevAction = prevAction;
        this.nextAction = nextAction;
        this.cancelAction = cancelAction;
        this.content = content;
    }

    @Override // h6.e_2
    public final Object f(Object composerArg, Object changedArg) {
        o0.p_2 composer = (o0.p_2) composerArg;
        ((Integer) changedArg).getClass();

        // The flags are fixed, so the same value reaches SlideCard on each recomposition.
        int changed = o0.d_2.U(1);
        ClipboardScreensKt.SlideCard(this.prevAction, this.nextAction, this.cancelAction, this.content, composer, changed);
        return u5.l_2.a;
    }
}
