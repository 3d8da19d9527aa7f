/*
 * Six shared instances, each with a fixed classId, render one item when f is called with a
 * composer and a changed-flags Integer. Ids 0, 1 and 3 pass the strings More, Send and Delete to
 * l0.b1_2.b. Id 2 passes the icon from p1.c_2.w() to l0.n_2.b. Ids 4 and 5 build vector icons on
 * their first drawing call, store them in static fields of k6.a_2, and then pass them to l0.n_2.b.
 * Every branch first tests the changed flags and may call only composer.R() instead of drawing.
 */
package app.actions;

import app.snapback.ui.ClipboardScreensKt;
import java.util.ArrayList;

/* Each instance draws one fixed label or icon, selected by classId. */
public final class ActionIcons implements h6.e_2 {

    public static final ActionIcons moreAction = new ActionIcons(0);

    public static final ActionIcons sendAction = new ActionIcons(1);

    public static final ActionIcons progressIndicator = new ActionIcons(2);

    public static final ActionIcons deleteAction = new ActionIcons(3);

    public static final ActionIcons sendIcon = new ActionIcons(4);

    public static final ActionIcons openInFullIcon = new ActionIcons(5);
    /**
     * Picks the switch branch in f. Any id not matched by cases 0 to 4 falls to the default
     * branch, which draws the OpenInFull icon, so openInFullIcon with id 5 depends on that
     * default.
     */
    public final int classId;

    public ActionIcons(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // Read once before the switch. Every branch returns unit, and the three icon branches size
        // modifier to 18 through c_2.i.
        a1.m_2 modifier = a1.m_2.a;
        u5.l_2 unit = u5.l_2.a;
        switch (this.classId) {
            case 0: {
                o0.p_2 composer = (o0.p_2) composerArg;
                // When the low two bits of the changed Integer equal 2 and composer.D() returns
                // true, the branch calls only composer.R() and draws nothing. A value whose low
                // bits are 0, 1 or 3 always draws. The same test opens every branch.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Drawn in textColor at textSize(14). The trailing ints 3078, 0 and 131058 are
                    // the same here and in the Send branch.
                    l0.b1_2.b("More", null, ColorPalette.textColor, ClipboardScreensKt.textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return unit;
            }
            case 1: {
                o0.p_2 composer = (o0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    l0.b1_2.b("Send", null, ColorPalette.textColor, ClipboardScreensKt.textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return unit;
            }
            case 2: {
                o0.p_2 composer = (o0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // This icon uses accentColor, while the Send and OpenInFull icons use
                    // textColor.
                    m1.e_2 icon = p1.c_2.w();
                    l0.n_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), ColorPalette.accentColor, composer, 432, 0);
                }
                return unit;
            }
            case 3: {
                o0.p_2 composer = (o0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Delete is the only label drawn in accentColor and with l2.k_2.g. Its
                    // trailing int arguments also differ from the other labels.
                    l0.b1_2.b("Delete", null, ColorPalette.accentColor, ClipboardScreensKt.textSize(14), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                }
                return unit;
            }
            case 4: {
                o0.p_2 composer = (o0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // The icon is built once and cached in a static field.
                    m1.e_2 icon = k6.a_2.a_3;
                    // The build runs inside the drawing branch, so it happens on the first call
                    // that draws, not when the class loads. Later calls find the field set and
                    // reuse that same instance.
                    if (icon == null) {
                        // The true flag passed with the name differs from the OpenInFull builder,
                        // which passes false.
                        m1.d_2 builder = new m1.d_2("AutoMirrored.Filled.Send", true);
                        h1.n0_2 fill = new h1.n0_2(h1.r_2.b);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new m1.l_2(2.01f, 21.0f));
                        nodes.add(new m1.k_2(23.0f, 12.0f));
                        nodes.add(new m1.k_2(2.01f, 3.0f));
                        nodes.add(new m1.k_2(2.0f, 10.0f));
                        nodes.add(new m1.p_2(15.0f, 2.0f));
                        nodes.add(new m1.p_2(-15.0f, 2.0f));
                        nodes.add(m1.h_2.b);
                        // The finished nodes list goes to m1.d_2.a with 0 and the fill, so every
                        // node has to be added before this call and before builder.b() produces
                        // the icon.
                        m1.d_2.a(builder, nodes, 0, fill);
                        icon = builder.b();
                        k6.a_2.a_3 = icon;
                    }
                    l0.n_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), ColorPalette.textColor, composer, 432, 0);
                }
                return unit;
            }
            // Handles classId 5 and any other id not matched above.
            default: {
                o0.p_2 composer = (o0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Same build-once pattern as the Send icon, but cached in k6.a_2.e. The path
                    // comes from a c4.l_2 builder: one i call, nine h calls, then b(), after which
                    // its d list is handed to m1.d_2.a.
                    m1.e_2 icon = k6.a_2.e;
                    if (icon == null) {
                        m1.d_2 builder = new m1.d_2("Filled.OpenInFull", false);
                        h1.n0_2 fill = new h1.n0_2(h1.r_2.b);
                        c4.l_2 path = new c4.l_2(2);
                        path.i(21.0f, 11.0f);
                        path.h(0.0f, -8.0f);
                        path.h(-8.0f, 0.0f);
                        path.h(3.29f, 3.29f);
                        path.h(-10.0f, 10.0f);
                        path.h(-3.29f, -3.29f);
                        path.h(0.0f, 8.0f);
                        path.h(8.0f, 0.0f);
                        path.h(-3.29f, -3.29f);
                        path.h(10.0f, -10.0f);
                        path.b();
                        m1.d_2.a(builder, path.d, 0, fill);
                        icon = builder.b();
                        k6.a_2.e = icon;
                    }
                    l0.n_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 18), ColorPalette.textColor, composer, 432, 0);
                }
                return unit;
            }
        }
    }
}
