package app.snapback.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.actions.ColorPalette;
import app.actions.MainTab;
import app.actions.PlaybackActions;

/**
 * The app's composables: static functions taking the composer and the $changed flags, called from
 * the screens' lambdas. SnapbackApp is the whole screen: the tab bar over the selected tab.
 */
public final class ClipboardScreensKt {
    private ClipboardScreensKt() {}

    /** Int.sp: a TextUnit of type Sp, the float bits in the low 32 bits. */
    public static long textSize(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The intent that has the capture service re-read its voice settings. */
    public static Intent createRefreshIntent(Context context) {
        return new Intent(context, com.snapback.vr.capture.CaptureService.class).setAction(
                com.snapback.vr.capture.CaptureService.ACTION_REFRESH);
    }

    /** Sets a Boolean state (the setter of a delegated `var ... by mutableStateOf`). */
    public static void updateState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void SnapbackApp(o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1160247390);
        if (changed == 0 && c.D()) {
            c.R();
        } else {
            c.W(1849434622);
            Object remembered = c.M();
            if (remembered == o0.l_2.a) {
                remembered = o0.d_2.I(MainTab.STATUS, o0.s0_2.i_2);
                c.f0(remembered);
            }
            o0.y0_2 tabState = (o0.y0_2) remembered;
            c.q(false);
            a1.p_2 screen = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), 1.0f), ColorPalette.backgroundColor, h1.g0_2.a);
            x1.d0_2.start(c, -483455358, new y.f0_2(y.i.a, null, true), screen);
            TabBar(tabState, c, 0);
            // Each tab's own content comes with that tab's issue.
            x1.d0_2.end(c);
        }
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                SnapbackApp((o0.p_2) next, o0.d_2.U(changed | 1));
                return u5.l_2.a;
            };
        }
    }

    /** One clickable label per MainTab; the selected one is highlighted. */
    public static final void TabBar(o0.y0_2 tabState, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(1531104406);
        MainTab selected = (MainTab) tabState.getValue();
        a1.p_2 bar = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), 12, 8);
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), bar);
        for (MainTab tab : MainTab.values()) {
            boolean on = tab == selected;
            c.W(-1633490746);
            boolean changedTab = c.h(tabState) | c.d(tab.ordinal());
            Object onClick = c.M();
            if (changedTab || onClick == o0.l_2.a) {
                onClick = new PlaybackActions(tab, tabState, 3);
                c.f0(onClick);
            }
            c.q(false);
            a1.p_2 background = androidx.compose.foundation.a_2.b(a.a_2.i(a1.m_2.a, c0.e_2.a(8)),
                    on ? ColorPalette.surfaceColor : ColorPalette.primaryColor, h1.g0_2.a);
            a1.p_2 label = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(background, false, null, onClick, 7), 16, 10);
            l0.b1_2.b(tabLabel(tab), label, on ? ColorPalette.successColor : ColorPalette.errorColor, textSize(14),
                    on ? l2.k_2.g : null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, on ? 131024 : 131056);
        }
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                TabBar(tabState, (o0.p_2) next, o0.d_2.U(changed | 1));
                return u5.l_2.a;
            };
        }
    }

    /** The tab bar's word for a tab; the phone page calls the status tab the Camera tab. */
    public static String tabLabel(MainTab tab) {
        switch (tab) {
            case STATUS:
                return "Camera";
            case CLIPS:
                return "Clips";
            default:
                return "Settings";
        }
    }

    /** A title over its value, the value in the given colour (bit 2 of defaults: the success colour). */
    public static final void titledItem(String title, String value, h1.r_2 color, o0.p_2 composer, int changed, int defaults) {
        o0.p_2 c = composer.X(-1407032914);
        long valueColor = (defaults & 4) != 0 ? ColorPalette.successColor : color.a;
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(2), null, true), androidx.compose.foundation.layout.a_2.e(a1.m_2.a, 0, 4));
        l0.b1_2.b(title, null, ColorPalette.errorColor, textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        l0.b1_2.b(value, null, valueColor, textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                titledItem(title, value, color, (o0.p_2) next, o0.d_2.U(changed | 1), defaults);
                return u5.l_2.a;
            };
        }
    }
}
