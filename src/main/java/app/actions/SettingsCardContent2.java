/*
 * Builds the body of a settings card for a receiver-scoped call, chosen by variant. Variant 0 lays
 * out five SettingsRow entries and uses captured as their Context. Any other variant shows a
 * description and a reset button, and uses captured as the o0.y0_2 state given to a SimpleActions
 * click handler. Both branches pass the receiver to i6.i.e and test the changed flags before
 * drawing.
 */
package app.actions;

import android.content.Context;
import app.snapback.ui.ClipboardScreensKt;

public final class SettingsCardContent2 implements h6.f_2 {
    public final int variant;
    /**
     * Its type depends on variant: a Context for 0 and an o0.y0_2 otherwise. A value of the wrong
     * type fails the cast in d.
     */
    public final Object captured;

    public SettingsCardContent2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        u5.l_2 unit = u5.l_2.a;
        switch (this.variant) {
            case 0: {
                y.u_2 scope = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", scope);
                // Masking with 17 keeps bits 0 and 4. Only the result 16, together with
                // composer.D() returning true, leads to composer.R() alone instead of drawing the
                // rows, so a changed value of 17 or 0 always draws.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // Only the last two rows pass an href with isLink set. The Contact row sets
                    // isEmail instead, and the first two rows get no Context.
                    ClipboardScreensKt.SettingsRow("Version", "v0.9.72", false, false, null, null, composer, 6, 60);
                    ClipboardScreensKt.SettingsRow("Made by", "Solo dev", false, false, null, null, composer, 54, 60);
                    // The last two ints of each call differ per row (6/60, 54/60, 438/24, 27702/4)
                    // and are passed unchanged into SettingsRow.
                    ClipboardScreensKt.SettingsRow("Contact", "help@app-website.example", true, false, null, (Context) this.captured, composer, 438, 24);
                    ClipboardScreensKt.SettingsRow("Privacy policy", "app-website.example/privacy", false, true, "https://app-website.example/privacy", (Context) this.captured, composer, 27702, 4);
                    ClipboardScreensKt.SettingsRow("Support & feedback", "app-website.example", false, true, "https://app-website.example", (Context) this.captured, composer, 27702, 4);
                }
                break;
            }
            default: {
                y.u_2 scope = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", scope);
                // Same bit test as variant 0: only a masked value of 16 with composer.D() true
                // skips drawing.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // The description uses textSize(10) in secondaryTextColor. The button below uses
                    // textSize(13) in accentColor on a controlColor background with shape
                    // c0.e_2.a(8).
                    l0.b1_2.b("Restores every setting to its default. Your saved clips and phone-link PIN are kept.", null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    long fontSize = ClipboardScreensKt.textSize(13);
                    l2.k_2 fontWeight = l2.k_2.g;
                    c0.d_2 shape = c0.e_2.a(8);
                    // The shape is first given to a.a_2.i on the base modifier. The result and
                    // controlColor then go to androidx.compose.foundation.a_2.b, and the label
                    // below is drawn on that modifier.
                    a1.p_2 background = androidx.compose.foundation.a_2.b(a.a_2.i(a1.m_2.a, shape), ColorPalette.controlColor, h1.g0_2.a);
                    // Remembers the click action across recompositions.
                    composer.W(5004770);
                    // The SimpleActions is created only when M() returns o0.l_2.a. It therefore
                    // keeps the state from its first creation even if captured later differs.
                    o0.y0_2 state = (o0.y0_2) this.captured;
                    Object remembered = composer.M();
                    if (remembered == o0.l_2.a) {
                        remembered = new SimpleActions(state, 8);
                        composer.f0(remembered);
                    }
                    h6.a_2 onClick = (h6.a_2) remembered;
                    // Closes the bracket opened by W(5004770) around the M() and f0 lookup. The
                    // two calls stay paired, with the lookup between them.
                    composer.q(false);
                    // onClick reaches the label through androidx.compose.foundation.a_2.f on the
                    // background modifier. That result is then passed with 14 and 10 to
                    // layout.a_2.e. The label reuses the fontSize and fontWeight computed above.
                    l0.b1_2.b("Reset all settings", androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(background, false, null, onClick, 7), 14, 10), ColorPalette.accentColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);
                }
                break;
            }
        }
        return unit;
    }
}
