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

    // ---- voice: the trigger's settings and the speech model (issue 12) ----

    /** A label and its On/Off state; a click sends the other value to onChange. */
    public static final void toggleRow(String label, boolean checked, h6.c_2 onChange, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1786632197);
        a1.p_2 row = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), false, null, new app.actions.ToggleAction2(onChange, checked), 7), 0, 6);
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), row);
        l0.b1_2.b(label, null, ColorPalette.successColor, textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        l0.b1_2.b(checked ? "On" : "Off", null, checked ? ColorPalette.warningColor : ColorPalette.errorColor, textSize(14), null, 0L,
                null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                toggleRow(label, checked, onChange, (o0.p_2) next, o0.d_2.U(changed | 1));
                return u5.l_2.a;
            };
        }
    }

    /** Settings' Voice section: the VoiceSettingsCard over the stored voice settings. */
    public static final void showVoiceCommandSettings(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1522386514);
        c.W(1849434622);
        Object listen = c.M();
        Object phrase = c.M();
        if (listen == o0.l_2.a) {
            android.content.SharedPreferences prefs = context.getSharedPreferences("snapback_settings", 0);
            listen = o0.d_2.I(prefs.getBoolean("voice_trigger_enabled", false), o0.s0_2.i_2);
            c.f0(listen);
            phrase = o0.d_2.I(new m2.u_2(prefs.getString("trigger_phrase", "clip that moment")), o0.s0_2.i_2);
            c.f0(phrase);
        }
        c.q(false);
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true), androidx.compose.foundation.layout.a_2.e(a1.m_2.a, 12, 8));
        new app.actions.VoiceSettingsCard(context, (o0.y0_2) listen, (o0.y0_2) phrase).d(y.u_2.INSTANCE, c, 0);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                showVoiceCommandSettings(context, (o0.p_2) next, o0.d_2.U(changed | 1));
                return u5.l_2.a;
            };
        }
    }

    /** The speech model's status with Download (CaptureSuspendLambda case 16) or Remove (ActionTask 4). */
    public static final void showVoiceModelStatus(int changed, o0.p_2 composer) {
        o0.p_2 c = composer.X(1013547532);
        Context context = x1.d0_2.context(c);
        c.W(1849434622);
        Object remembered = c.M();
        if (remembered == o0.l_2.a) {
            java.io.File model = new java.io.File(context.getFilesDir(), "vosk-model-small-en-us-0.15");
            remembered = o0.d_2.I(new java.io.File(model, "am").isDirectory()
                    ? new app.capture2.Ready(model.getAbsolutePath()) : app.capture2.ModelStatus.NOT_INSTALLED, o0.s0_2.i_2);
            c.f0(remembered);
        }
        c.q(false);
        o0.y0_2 state = (o0.y0_2) remembered;
        Object status = state.getValue();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(status, app.actions.OnboardingState.step, new app.actions.InstallVoiceEffect(
                app.actions.OnboardingState.active, app.actions.OnboardingState.step, state, null), c.real(), 0);
        c.sync();
        String text = status instanceof app.capture2.Ready ? "ready"
                : status instanceof app.capture2.Downloading ? "downloading " + ((app.capture2.Downloading) status).percent + " %"
                : status instanceof app.capture2.Failed ? "failed: " + ((app.capture2.Failed) status).reason : "not installed";
        titledItem("Speech model", text, new h1.r_2(status instanceof app.capture2.Failed ? ColorPalette.warningColor : ColorPalette.successColor), c, 0, 0);
        c.W(-1224400529);
        if (!(status instanceof app.capture2.Downloading)) {
            boolean ready = status instanceof app.capture2.Ready;
            h6.a_2 onClick = ready ? new app.actions.ActionTask(4, context, state) : () -> {
                return u5.l_2.a; // filled by issue 10: r6.z_2.o(clips.ClipState.scope, null, new app.capture.CaptureSuspendLambda(context, state, null, 16), 3);
            };
            a1.p_2 button = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(
                    a.a_2.i(a1.m_2.a, c0.e_2.a(8)), ColorPalette.primaryColor, h1.g0_2.a), false, null, onClick, 7), 16, 10);
            l0.b1_2.b(ready ? "Remove" : "Download", button, ColorPalette.successColor, textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
        }
        c.q(false);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                showVoiceModelStatus(o0.d_2.U(changed | 1), (o0.p_2) next);
                return u5.l_2.a;
            };
        }
    }
}
