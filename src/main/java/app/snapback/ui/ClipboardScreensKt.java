package app.snapback.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import android.view.Surface;
import android.view.View;

import app.actions.AnimatedPanel;
import app.actions.AudioPlayer;
import app.actions.CaptureInfoCard;
import app.actions.ColorPalette;
import app.actions.ListeningCard;
import app.actions.PairedAction;
import app.actions.ReducerFunction;
import app.actions.SettingsAction;
import app.actions.SettingsCallbacks;
import app.actions.StateEffect;
import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.CaptureStatus;
import app.capture2.EglRenderer;
import app.capture2.PreviewSurfaceSetup;
import app.capture2.SaveState;
import app.actions.MainTab;
import app.actions.PlaybackActions;

import com.snapback.vr.MainActivity;
import com.snapback.vr.capture.CaptureService;

import java.util.Arrays;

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
            c.W(-1120340912);
            if (tabState.getValue() == MainTab.STATUS) {
                RecordingContent(0, c);
            }
            c.q(false);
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

    // ---- Camera tab (issue 9) ----

    /**
     * The Camera tab: the watch panel with the live preview over the status cards. Every snapshot
     * that the capture service publishes recomposes it (StateEffect 0), and the preview's surface
     * goes to the running renderer.
     */
    public static final void RecordingContent(int changed, o0.p_2 composer) {
        o0.p_2 c = composer.X(-1311453741);
        if (changed == 0 && c.D()) {
            c.R();
        } else {
            Context context = (Context) c.k(y1.AndroidCompositionLocals.LocalContext);
            o0.y0_2 snapshotState = rememberState(CaptureStateHolder.current, c);
            o0.y0_2 width = rememberState(0, c);
            o0.y0_2 height = rememberState(0, c);
            o0.y0_2 surface = rememberState(null, c);
            o0.d_2.c(u5.l_2.a, new StateEffect(snapshotState, 0), c);
            CaptureService service = CaptureService.running;
            EglRenderer renderer = service == null ? null : service.renderer;
            Surface preview = (Surface) surface.getValue();
            int previewWidth = (Integer) width.getValue();
            int previewHeight = (Integer) height.getValue();
            o0.d_2.c(Arrays.asList(renderer, preview, previewWidth, previewHeight),
                    scope -> previewOutput(renderer, preview, previewWidth, previewHeight), c);
            CaptureSnapshot snapshot = (CaptureSnapshot) snapshotState.getValue();
            h6.a_2 start = () -> {
                AudioPlayer.playClick();
                ((MainActivity) context).requestCapture();
                return u5.l_2.a;
            };
            h6.a_2 stop = () -> {
                AudioPlayer.playClick();
                context.startService(new Intent(context, CaptureService.class).setAction(CaptureService.ACTION_STOP));
                return u5.l_2.a;
            };
            h6.a_2 clip = () -> {
                AudioPlayer.playClick();
                CaptureService running = CaptureService.running;
                if (running != null) {
                    running.triggerClip();
                }
                return u5.l_2.a;
            };
            x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true),
                    androidx.compose.foundation.layout.a_2.e(FILL, 12, 4));
            WatchPanel(snapshot, start, stop, clip, new SettingsCallbacks(width, height, surface), c, 0);
            x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.m, c, 54), FILL);
            SettingsCard(y.g0_2.a(), new CaptureInfoCard(snapshot, 0), c);
            x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true), y.g0_2.a());
            SettingsCard(FILL, new CaptureInfoCard(snapshot, 1), c);
            SettingsCard(FILL, new ListeningCard(snapshot, ColorPalette.successColor), c);
            String pin = service == null || service.webServer == null ? "-" : service.webServer.pin;
            SettingsCard(FILL, (h6.f_2) (cardScope, inner, flags) -> {
                infoRow("Phone page", snapshot.serverUrl == null ? "-" : snapshot.serverUrl, null, (o0.p_2) inner, 6, 4);
                infoRow("PIN", pin, null, (o0.p_2) inner, 6, 4);
                return u5.l_2.a;
            }, c);
            x1.d0_2.end(c);
            x1.d0_2.end(c);
            x1.d0_2.end(c);
        }
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = new ReducerFunction(changed, 0);
        }
    }

    /** A remembered value, made by initial the first time. */
    static Object remember(java.util.function.Supplier<Object> initial, o0.p_2 c) {
        c.W(1849434622);
        Object remembered = c.M();
        if (remembered == o0.l_2.a) {
            remembered = initial.get();
            c.f0(remembered);
        }
        c.q(false);
        return remembered;
    }

    static o0.y0_2 rememberState(Object initial, o0.p_2 c) {
        return (o0.y0_2) remember(() -> o0.d_2.I(initial, o0.s0_2.i_2), c);
    }

    /** Hands the preview surface to the renderer on its render thread; detaches it on dispose. */
    static o0.f0_2 previewOutput(EglRenderer renderer, Surface surface, int width, int height) {
        if (renderer == null) {
            return () -> {};
        }
        renderer.renderHandler.post(new PreviewSurfaceSetup(renderer, surface, width, height));
        return () -> renderer.renderHandler.post(new PreviewSurfaceSetup(renderer, null, 0, 0));
    }

    /**
     * What the capture service is doing and its last message, Start watching or Stop, Clip now, and
     * the live preview, whose size follows the drag pill beside it.
     */
    public static final void WatchPanel(CaptureSnapshot snapshot, h6.a_2 onStart, h6.a_2 onStop, h6.a_2 onClip,
            h6.c_2 previewFactory, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1057183470);
        boolean watching = snapshot.status == CaptureStatus.RECORDING || snapshot.status == CaptureStatus.SAVING;
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true), card(FILL));
        text(statusLabel(snapshot.status), watching ? ColorPalette.warningColor : ColorPalette.successColor, 18, c);
        if (snapshot.detail.length() > 0) {
            statusChip(snapshot.detail, snapshot.detailKind, c, 0);
        }
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), a1.m_2.a);
        button(watching ? "Stop" : "Start watching", true, watching ? onStop : onStart, c);
        button("Clip now", watching, onClip, c);
        x1.d0_2.end(c);
        o0.y0_2 progress = rememberState(1.0f, c);
        o0.c1_2 counter = (o0.c1_2) remember(() -> new o0.c1_2(0), c);
        float share = (Float) progress.getValue();
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.m, c, 54), a1.m_2.a);
        dualCallbackPanel(previewFactory, view -> {
            View preview = (View) view;
            preview.setPivotX(0);
            preview.setPivotY(0);
            preview.setScaleX(share);
            preview.setScaleY(share);
            return u5.l_2.a;
        }, c, 0);
        new AnimatedPanel(120, new StateEffect(progress, 4), 24, counter, share).d(r.t_2.INSTANCE, c, 0);
        x1.d0_2.end(c);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = new SettingsAction(snapshot, onStart, onStop, onClip, previewFactory, changed, 1);
        }
    }

    /** The status as the panel words it. */
    public static String statusLabel(CaptureStatus status) {
        switch (status) {
            case RECORDING:
                return "Watching";
            case SAVING:
                return "Saving a clip";
            case STOPPED_BY_SYSTEM:
                return "Stopped by the system";
            case ERROR:
                return "Something went wrong";
            default:
                return "Not watching";
        }
    }

    /** The live preview: an AndroidView of the factory's view, 16:9, that update adjusts. */
    public static final void dualCallbackPanel(h6.c_2 previewFactory, h6.c_2 update, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1409210935);
        x1.AndroidView.a(previewFactory, a.a_2.i(androidx.compose.foundation.layout.c_2.j(a1.m_2.a, 213, 120), c0.e_2.a(8)), update, c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = new PairedAction(changed, 1, previewFactory, update);
        }
    }

    /** A message in a rounded chip, coloured by what kind of message it is. */
    public static final void statusChip(String label, SaveState kind, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1932437853);
        long fill = kind == SaveState.SAVED ? ColorPalette.borderColor
                : kind == SaveState.SAVE_FAILED ? ColorPalette.warningColor
                : kind == SaveState.RESHAPING ? ColorPalette.textColor : ColorPalette.surfaceColor;
        a1.p_2 chip = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(
                a.a_2.i(a1.m_2.a, c0.e_2.a(12)), h1.r_2.b(fill, 0.3f), h1.g0_2.a), 10, 4);
        l0.b1_2.b(label, chip, ColorPalette.successColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = new PairedAction(changed, 0, label, kind);
        }
    }

    /** A label on the left and its value on the right. */
    public static final void infoRow(String label, String value, a1.p_2 modifier, o0.p_2 composer, int changed, int defaults) {
        o0.p_2 c = composer.X(1316405624);
        a1.p_2 row = androidx.compose.foundation.layout.c_2.d((defaults & 4) != 0 ? a1.m_2.a : modifier, 1.0f);
        x1.d0_2.start(c, 693286680, y.e0_2.a(y.i.d, a1.b_2.n, c, 54), row);
        l0.b1_2.b(label, null, ColorPalette.errorColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        l0.b1_2.b(value, null, ColorPalette.successColor, textSize(13), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                infoRow(label, value, modifier, (o0.p_2) next, o0.d_2.U(changed | 1), defaults);
                return u5.l_2.a;
            };
        }
    }

    /** A card of the tab: a rounded column on the surface colour, holding the content. */
    public static final void SettingsCard(a1.p_2 modifier, h6.f_2 content, o0.p_2 composer) {
        x1.d0_2.start(composer, -483455358, new y.f0_2(new y.f_2(4), null, true), card(modifier));
        content.d(y.u_2.INSTANCE, composer, 6);
        x1.d0_2.end(composer);
    }

    static final a1.p_2 FILL = androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f);

    static a1.p_2 card(a1.p_2 modifier) {
        return androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(a.a_2.i(modifier, c0.e_2.a(12)),
                ColorPalette.surfaceColor, h1.g0_2.a), 12, 10);
    }

    static void text(String value, long color, int size, o0.p_2 c) {
        l0.b1_2.b(value, null, color, textSize(size), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131026);
    }

    /** A rounded button; a disabled one is dimmed and does nothing. */
    static void button(String label, boolean enabled, h6.a_2 onClick, o0.p_2 c) {
        a1.p_2 shape = androidx.compose.foundation.a_2.b(a.a_2.i(a1.m_2.a, c0.e_2.a(10)),
                h1.r_2.b(ColorPalette.warningColor, enabled ? 1.0f : 0.35f), h1.g0_2.a);
        a1.p_2 modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(shape, enabled, null, onClick, 6), 16, 8);
        l0.b1_2.b(label, modifier, ColorPalette.primaryColor, textSize(14), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131024);
    }

    public static final void showVoiceModelStatus(int changed, o0.p_2 composer) {
        // filled by issue 12
    }

    public static final void showAccountsSection(account.FovSettings profile, app.discord.DiscordUser discordUser, h6.a_2 onLink,
            h6.a_2 onUnlink, h6.a_2 onProfile, o0.p_2 composer, int changed) {
        // filled by issue 11
    }

    public static final void ImagePreviewCard(clips.ClipInfo clip, h6.a_2 onOpen, h6.a_2 onShare, h6.a_2 onMore, h6.a_2 onDelete,
            o0.p_2 composer, int changed) {
        // filled by issue 10
    }
}
