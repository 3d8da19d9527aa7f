/*
 * Builds the app's whole UI as static composable functions. Each one takes the composer and the
 * changed flags, and most register a block at their end that calls them again. SnapbackApp holds
 * the selected MainTab and composes the tab bar, the onboarding layer and only the selected tab.
 * The Camera tab follows the capture service's published snapshot and hands its preview surface to
 * the service's renderer. The Settings tab shows one section through ScreenAction, the Clips tab
 * loads clips, hides those being deleted and plays the opened one, and stored settings live in
 * snapback_settings.
 */
package app.snapback.ui;

import android.content.Context;
import android.content.Intent;

import android.content.SharedPreferences;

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
import account.FovSettings;
import account.ProfileHolder;

import app.actions.ActionTask;
import app.actions.BooleanLambda;
import app.actions.ContentLambda;
import app.actions.MainTab;
import app.actions.PlaybackActions;
import app.actions.PreferenceAction;
import app.actions.QualitySettingsCard;
import app.actions.ScreenAction;
import app.actions.SettingChangeAction;
import app.actions.SettingItem;
import app.actions.SettingsCardContent;
import app.actions.SettingsCardContent2;
import app.actions.SettingsMenuContent;
import app.actions.SettingsRowLambda;
import app.actions.SettingsSection;
import app.actions.SimpleActions;
import app.actions.ToggleAction2;
import app.capture.CaptureAspect;
import app.capture.ClipLoadState;
import app.capture.ClipStorageJob;
import app.capture2.EncoderSettings;
import app.discord.DiscordUser;

import com.snapback.vr.capture.CaptureService;

import java.util.function.Supplier;

import com.snapback.vr.MainActivity;

import java.util.Arrays;

/**
 * The app's composables: static functions taking the composer and the $changed flags, called from
 * the screens' lambdas. SnapbackApp is the whole screen: the tab bar over the selected tab.
 */
public final class ClipboardScreensKt {
    /**
     * Only static members; the class is never instantiated.
     */
    private ClipboardScreensKt() {}

    /** Int.sp: a TextUnit of type Sp, the float bits in the low 32 bits. */
    public static long textSize(int value) {
        // The high word 0x1 marks the unit as Sp, and the low 32 bits are the float's bit pattern.
        // For example, 14 gives bits 0x41600000, so the result is 0x141600000. The mask keeps a
        // negative bit pattern from spreading into the high word.
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The intent that has the capture service re-read its voice settings. */
    public static Intent createRefreshIntent(Context context) {
        // The intent names CaptureService and its ACTION_REFRESH explicitly, so it reaches only
        // that service.
        return new Intent(context, com.snapback.vr.capture.CaptureService.class).setAction(
                com.snapback.vr.capture.CaptureService.ACTION_REFRESH);
    }

    /** Sets a Boolean state (the setter of a delegated `var ... by mutableStateOf`). */
    public static void updateState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void SnapbackApp(o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1160247390);
        // When changed is 0 and c.D() is true, c.R() skips the body and only the re-run block
        // below is set again.
        if (changed == 0 && c.D()) {
            c.R();
        } else {
            c.W(1849434622);
            Object remembered = c.M();
            // The same pattern as remembered: the tab state is created once, starting on STATUS
            // (the Camera tab), and is reused afterwards.
            if (remembered == o0.l_2.a) {
                remembered = o0.d_2.I(MainTab.STATUS, o0.s0_2.i_2);
                c.f0(remembered);
            }
            o0.y0_2 tabState = (o0.y0_2) remembered;
            c.q(false);
            a1.p_2 screen = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), 1.0f), ColorPalette.backgroundColor, h1.g0_2.a);
            x1.d0_2.start(c, -483455358, new y.f0_2(y.i.a, null, true), screen);
            // The tab bar and the onboarding layer come before the tab's content in the column, so
            // hints and prompts sit above the tab.
            TabBar(tabState, c, 0);
            Onboarding(tabState, c, 0);
            c.W(-1155100);
            // Only the selected tab's function is called in a pass. The other two are not composed
            // at all, each in its own conditional block.
            if (tabState.getValue() == MainTab.SETTINGS) {
                SettingsTab(c, 0);
            }
            c.q(false);
            c.W(-1155101);
            if (tabState.getValue() == MainTab.CLIPS) {
                // The Clips tab is given the Context read from LocalContext rather than reading it
                // itself.
                ClipsTab((Context) c.k(y1.AndroidLocals.LocalContext), c, 0);
            }
            c.q(false);
            c.W(-1120340912);
            if (tabState.getValue() == MainTab.STATUS) {
                RecordingContent(0, c);
            }
            c.q(false);
            x1.d0_2.end(c);
        }
        // When c.u() returns a scope, its block calls SnapbackApp again with the next composer and
        // with bit 1 added to changed, so this function can be re-run on its own.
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
        // Tabs are drawn in MainTab's declaration order: Camera, Clips, Settings.
        for (MainTab tab : MainTab.values()) {
            boolean on = tab == selected;
            c.W(-1633490746);
            // changedTab acts as the keys of a remember (the tab state object and the tab's
            // ordinal). The stored PlaybackActions kind 3 is reused unless one of them differs, or
            // the slot is still new.
            boolean changedTab = c.h(tabState) | c.d(tab.ordinal());
            Object onClick = c.M();
            if (changedTab || onClick == o0.l_2.a) {
                onClick = new PlaybackActions(tab, tabState, 3);
                c.f0(onClick);
            }
            c.q(false);
            a1.p_2 background = androidx.compose.foundation.a_2.b(a.a_2.i(a1.m_2.a, c0.e_2.a(8)),
                    on ? ColorPalette.surfaceColor : ColorPalette.controlColor, h1.g0_2.a);
            a1.p_2 label = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(background, false, null, onClick, 7), 16, 10);
            // The selected tab is bold, and the last argument then drops bit 0x20 (131024 instead
            // of 131056). This matches text(), which clears that bit exactly when a font weight is
            // passed.
            l0.b1_2.b(tabLabel(tab), label, on ? ColorPalette.textColor : ColorPalette.secondaryTextColor, textSize(14),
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
        // SETTINGS, and any constant not listed above, falls to default.
        switch (tab) {
            case STATUS:
                return "Camera";
            case CLIPS:
                return "Clips";
            default:
                return "Settings";
        }
    }

    /** A title over its value, the value in the given colour (bit 2 of defaults: the text colour). */
    public static final void titledItem(String title, String value, h1.r_2 color, o0.p_2 composer, int changed, int defaults) {
        o0.p_2 c = composer.X(-1407032914);
        // Bit 4 of defaults means no colour was given, so color can be null then. Each call in
        // this class either passes null with defaults 4, or a colour with defaults 0.
        long valueColor = (defaults & 4) != 0 ? ColorPalette.textColor : color.a;
        // A column with 2 of spacing holds the small secondary-coloured title and the larger value
        // under it.
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(2), null, true), androidx.compose.foundation.layout.a_2.e(a1.m_2.a, 0, 4));
        l0.b1_2.b(title, null, ColorPalette.secondaryTextColor, textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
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

    // ---- Camera tab ----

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
            Context context = (Context) c.k(y1.AndroidLocals.LocalContext);
            // Starts from the holder's current snapshot, and the effect set up by captureSnapshot
            // keeps it in step afterwards.
            o0.y0_2 snapshotState = captureSnapshot(c);
            // Width, height and surface start at 0, 0 and null. They are handed to the preview
            // factory (SettingsCallbacks) further down.
            o0.y0_2 width = rememberState(c, () -> 0);
            o0.y0_2 height = rememberState(c, () -> 0);
            o0.y0_2 surface = rememberState(c, () -> null);
            // Read at composition time. With no running service there is no renderer, and
            // previewOutput then does nothing.
            CaptureService service = CaptureService.running;
            EglRenderer renderer = service == null ? null : service.renderer;
            Surface preview = (Surface) surface.getValue();
            int previewWidth = (Integer) width.getValue();
            int previewHeight = (Integer) height.getValue();
            // The effect is keyed on the renderer, the surface and the size. A change runs
            // previewOutput's returned action, which posts a detach, before posting the new
            // surface. For example, a resize from 0x0 to 640x360 detaches first and then attaches
            // at 640x360.
            o0.d_2.c(Arrays.asList(renderer, preview, previewWidth, previewHeight),
                    scope -> previewOutput(renderer, preview, previewWidth, previewHeight), c);
            CaptureSnapshot snapshot = (CaptureSnapshot) snapshotState.getValue();
            // Start goes through MainActivity.requestCapture. This needs LocalContext to be that
            // activity, or the cast throws ClassCastException.
            h6.a_2 start = () -> {
                AudioPlayer.playClick();
                ((MainActivity) context).requestCapture();
                return u5.l_2.a;
            };
            h6.a_2 stop = () -> {
                AudioPlayer.playClick();
                // Stop is sent to the service as an ACTION_STOP intent rather than called on the
                // instance.
                context.startService(new Intent(context, CaptureService.class).setAction(CaptureService.ACTION_STOP));
                return u5.l_2.a;
            };
            h6.a_2 clip = () -> {
                AudioPlayer.playClick();
                // Clip now looks the service up at tap time and does nothing if none is running.
                CaptureService running = CaptureService.running;
                if (running != null) {
                    running.triggerClip();
                }
                return u5.l_2.a;
            };
            // The column holds WatchPanel, then a row made of a weighted info card and a weighted
            // column of three cards. The three end calls further down close them innermost first.
            x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true),
                    androidx.compose.foundation.layout.a_2.e(FILL, 12, 4));
            WatchPanel(snapshot, start, stop, clip, new SettingsCallbacks(width, height, surface), c, 0);
            x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.m, c, 54), FILL);
            SettingsCard(y.g0_2.a(), new CaptureInfoCard(snapshot, 0), c);
            x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true), y.g0_2.a());
            SettingsCard(FILL, new CaptureInfoCard(snapshot, 1), c);
            SettingsCard(FILL, new ListeningCard(snapshot, ColorPalette.textColor), c);
            // The PIN comes from the service's web server, not from the snapshot. It shows "-"
            // when the service or its server is missing, and it changes only when this function
            // recomposes.
            String pin = service == null || service.webServer == null ? "-" : service.webServer.pin;
            SettingsCard(FILL, (cardScope, inner, flags) -> {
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
            // ReducerFunction variant 0 is the re-run block here, used instead of a lambda.
            scope.d = new ReducerFunction(changed, 0);
        }
    }

    /** Hands the preview surface to the renderer on its render thread; detaches it on dispose. */
    static o0.f0_2 previewOutput(EglRenderer renderer, Surface surface, int width, int height) {
        // With no renderer there is nothing to detach, so the dispose action is empty.
        if (renderer == null) {
            return () -> {};
        }
        // Both attach and detach go through the renderer's handler rather than running on the
        // calling thread. Detach passes a null surface and a 0x0 size.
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
        // RECORDING and SAVING both count as watching, so Stop and Clip now stay available while a
        // clip is being written.
        boolean watching = snapshot.status == CaptureStatus.RECORDING || snapshot.status == CaptureStatus.SAVING;
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true), card(FILL));
        text(c, statusLabel(snapshot.status), watching ? ColorPalette.accentColor : ColorPalette.textColor, 18, true, null);
        c.W(-1932437854);
        // An empty detail hides the chip completely.
        if (snapshot.detail.length() > 0) {
            statusChip(snapshot.detail, snapshot.detailKind, c, 0);
        }
        c.q(false);
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), a1.m_2.a);
        // One button switches between Stop and Start watching. Clip now is always drawn, but it is
        // disabled and dimmed unless watching.
        button(watching ? "Stop" : "Start watching", true, watching ? onStop : onStart, c);
        button("Clip now", watching, onClip, c);
        x1.d0_2.end(c);
        // progress is the preview's scale, starting at 1 (full size). It is written through
        // StateEffect kind 4, the same setter the field-of-view slider uses, and counter goes to
        // the drag pill.
        o0.y0_2 progress = rememberState(c, () -> 1.0f);
        o0.c1_2 counter = (o0.c1_2) remembered(c, false, () -> new o0.c1_2(0));
        float share = (Float) progress.getValue();
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.m, c, 54), a1.m_2.a);
        // The pivot is the top-left corner, so scaling shrinks the preview toward that corner. For
        // example, a share of 0.5 draws the 213x120 view at about 106x60.
        LivePreview(previewFactory, view -> {
            View preview = (View) view;
            preview.setPivotX(0);
            preview.setPivotY(0);
            preview.setScaleX(share);
            preview.setScaleY(share);
            return u5.l_2.a;
        }, c, 0);
        // The drag pill sits to the right of the preview in the same row and receives the current
        // share and the counter.
        new AnimatedPanel(120, new StateEffect(progress, 4), 24, counter, share).d(r.t_2.INSTANCE, c, 0);
        x1.d0_2.end(c);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            // SettingsAction variant 1 re-runs WatchPanel with the same arguments.
            scope.d = new SettingsAction(snapshot, onStart, onStop, onClip, previewFactory, changed, 1);
        }
    }

    /** The status as the panel words it. */
    public static String statusLabel(CaptureStatus status) {
        // Any status not listed here reads Not watching.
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
    public static final void LivePreview(h6.c_2 previewFactory, h6.c_2 update, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1409210935);
        // A fixed 213x120 box with 8-rounded corners, close to 16:9. The factory's view fills it,
        // and update is applied after each composition.
        x1.AndroidView.AndroidView(previewFactory, a.a_2.i(androidx.compose.foundation.layout.c_2.j(a1.m_2.a, 213, 120), c0.e_2.a(8)), update, c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = new PairedAction(changed, 1, previewFactory, update);
        }
    }

    /** A message in a rounded chip, coloured by what kind of message it is. */
    public static final void statusChip(String label, SaveState kind, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1932437853);
        // Saved, failed and reshaping messages each get their own colour, and anything else gets
        // the surface colour. The chip draws that colour at 30% alpha.
        long fill = kind == SaveState.SAVED ? ColorPalette.successColor
                : kind == SaveState.SAVE_FAILED ? ColorPalette.accentColor
                : kind == SaveState.RESHAPING ? ColorPalette.warningColor : ColorPalette.surfaceColor;
        a1.p_2 chip = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(
                a.a_2.i(a1.m_2.a, c0.e_2.a(12)), h1.r_2.b(fill, 0.3f), h1.g0_2.a), 10, 4);
        l0.b1_2.b(label, chip, ColorPalette.textColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = new PairedAction(changed, 0, label, kind);
        }
    }

    /** A label on the left and its value on the right. */
    public static final void infoRow(String label, String value, a1.p_2 modifier, o0.p_2 composer, int changed, int defaults) {
        o0.p_2 c = composer.X(1316405624);
        // Bit 4 of defaults means no modifier was given, so the plain modifier is used. Either
        // way, the row fills the width.
        a1.p_2 row = androidx.compose.foundation.layout.c_2.d((defaults & 4) != 0 ? a1.m_2.a : modifier, 1.0f);
        x1.d0_2.start(c, 693286680, y.e0_2.a(y.i.d, a1.b_2.n, c, 54), row);
        l0.b1_2.b(label, null, ColorPalette.secondaryTextColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
        l0.b1_2.b(value, null, ColorPalette.textColor, textSize(13), null, 0L, null, 0L, 0, false, 0, 0, null, c, 3078, 0, 131058);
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
        // Unlike the other composables here, it calls neither composer.X nor c.u(), so it runs as
        // part of its caller's body. content gets the column scope and flags 6.
        x1.d0_2.start(composer, -483455358, new y.f0_2(new y.f_2(4), null, true), card(modifier));
        content.d(y.u_2.INSTANCE, composer, 6);
        x1.d0_2.end(composer);
    }

    /**
     * A shared full-width modifier, built once for the class.
     */
    static final a1.p_2 FILL = androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f);

    static a1.p_2 card(a1.p_2 modifier) {
        // Rounded surface fill with a corner of 12, then padding of 12 and 10 around the content.
        return androidx.compose.foundation.layout.a_2.e(filled(modifier, ColorPalette.surfaceColor, 12), 12, 10);
    }

    /** A rounded button; a disabled one is dimmed and does nothing. */
    static void button(String label, boolean enabled, h6.a_2 onClick, o0.p_2 c) {
        // A disabled button keeps its shape, but its accent fill drops to 35% alpha and its
        // clickable is built with enabled false.
        a1.p_2 shape = filled(a1.m_2.a, h1.r_2.b(ColorPalette.accentColor, enabled ? 1.0f : 0.35f), 10);
        text(c, label, ColorPalette.controlColor, 14, true, androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.a_2.f(shape, enabled, null, onClick, 6), 16, 8));
    }

    // ---- Settings tab ----

    private static final SettingItem[] SETTING_ITEMS = {
            new SettingItem(SettingsSection.RECORDING, "Recording"), new SettingItem(SettingsSection.VOICE, "Voice commands"),
            new SettingItem(SettingsSection.PHONE, "Phone link"), new SettingItem(SettingsSection.ALERTS, "Alerts"),
            new SettingItem(SettingsSection.AUDIO, "Sound"), new SettingItem(SettingsSection.STORAGE, "Saved clips"),
            new SettingItem(SettingsSection.ABOUT, "About & reset")};
    /** ScreenAction's variant of each section, by ordinal. */
    private static final int[] SECTION_SCREENS = {5, 1, 3, 0, 2, 4, 6};

    /**
     * Every settings screen reads and writes this one private preferences file.
     */
    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("snapback_settings", Context.MODE_PRIVATE);
    }



    /** remember(keys) { make() }: make runs again when changed is true. */
    private static Object remembered(o0.p_2 c, boolean changed, Supplier<Object> make) {
        c.W(1849434622);
        Object value = c.M();
        // Callers build changed by OR-ing their key checks. For example, settingRow rebuilds its
        // PlaybackActions when the section state or the item's ordinal differs.
        if (changed || value == o0.l_2.a) {
            value = make.get();
            c.f0(value);
        }
        c.q(false);
        return value;
    }

    private static o0.y0_2 rememberState(o0.p_2 c, Supplier<Object> initial) {
        // initial is called only when remembered builds the value. A preference changed elsewhere
        // is therefore not picked up by a screen that is already showing.
        return (o0.y0_2) remembered(c, false, () -> o0.d_2.I(initial.get(), o0.s0_2.i_2));
    }

    private static void restart(o0.p_2 c, h6.e_2 block) {
        // The same re-run pattern as the public composables, shared by the functions below.
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = block;
        }
    }

    private static void text(o0.p_2 c, String value, long color, int size, boolean bold, a1.p_2 modifier) {
        // The flags start at 0x1FFD0. Bit 2 is added when there is no modifier and bit 0x20 when
        // there is no weight. For example, a plain label with neither gives 0x1FFF2 (131058), the
        // value the direct text calls pass.
        l0.b1_2.b(value, modifier, color, textSize(size), bold ? l2.k_2.g : null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                0x1FFD0 | (modifier == null ? 2 : 0) | (bold ? 0 : 0x20));
    }

    private static a1.p_2 filled(a1.p_2 modifier, long color, float corner) {
        return androidx.compose.foundation.a_2.b(a.a_2.i(modifier, c0.e_2.a(corner)), color, h1.g0_2.a);
    }

    /**
     * Unlike the three-argument button, this one draws the label in the given colour, bold at size
     * 13, on an 8-rounded control-colour fill.
     */
    private static void button(o0.p_2 c, String label, Object onClick, long color) {
        text(c, label, color, 13, true, androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.a_2.f(filled(a1.m_2.a, ColorPalette.controlColor, 8), false, null, onClick, 7), 14, 10));
    }

    private static void column(o0.p_2 c, float spacing, a1.p_2 modifier) {
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(spacing), null, true), modifier);
    }

    /** A card of the settings section: its title over the tree's card content (a ColumnScope lambda). */
    private static void card(o0.p_2 c, String title, Object content) {
        // The content is wrapped in w0.a_2 and passed with defaults 2. The icon is null here, and
        // settingsSection never draws it anyway.
        settingsSection(title, null, new w0.a_2(0, content, true), c, 0, 2);
    }

    /** The Settings tab: the section list beside the chosen section's cards. */
    public static final void SettingsTab(o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(1187306472);
        if (changed == 0 && c.D()) {
            c.R();
        } else {
            Context context = (Context) c.k(y1.AndroidLocals.LocalContext);
            // Starts on RECORDING each time the Settings tab enters composition, since SnapbackApp
            // composes only the selected tab.
            o0.y0_2 section = rememberState(c, () -> SettingsSection.RECORDING);
            x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(16), a1.b_2.m, c, 54),
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f), 12, 8));
            column(c, 6, null);
            for (SettingItem item : SETTING_ITEMS) {
                // A select action per row, built over this item's section and the shared section
                // state, and rebuilt when either key changes.
                PlaybackActions select = (PlaybackActions) remembered(c, c.h(section) | c.d(item.section.ordinal()),
                        () -> new PlaybackActions(item.section, section, 5));
                // The highlight compares enum constants by identity, so exactly one row is
                // selected.
                settingRow(item, item.section == section.getValue(), select::invoke, c, 0);
            }
            x1.d0_2.end(c);
            column(c, 12, y.g0_2.a());
            SettingsSection shown = (SettingsSection) section.getValue();
            // A distinct key for each section: -1155000 minus the ordinal, for example -1155005
            // for STORAGE.
            c.W(-1155000 - shown.ordinal());
            // SECTION_SCREENS turns the ordinal into ScreenAction's variant. This is the same
            // variant each section screen passes for its own re-run block; for example, STORAGE
            // (ordinal 5) gives 4, as in SavedClipsScreen.
            new ScreenAction(context, 0, SECTION_SCREENS[shown.ordinal()]).f(c, 0);
            c.q(false);
            x1.d0_2.end(c);
            x1.d0_2.end(c);
        }
        restart(c, (next, flags) -> {
            SettingsTab((o0.p_2) next, o0.d_2.U(changed | 1));
            return u5.l_2.a;
        });
    }

    /** A row of the section list; the chosen one is highlighted. */
    public static final void settingRow(SettingItem item, boolean selected, h6.a_2 onClick, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1793614035);
        // The selected row is bold, in the text colour on the surface fill. The others use the
        // secondary text colour on the control fill.
        text(c, item.title, selected ? ColorPalette.textColor : ColorPalette.secondaryTextColor, 14, selected,
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(filled(
                        androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f), selected ? ColorPalette.surfaceColor : ColorPalette.controlColor, 8),
                        false, null, onClick, 7), 14, 10));
        // BooleanLambda kind 0 re-runs settingRow.
        restart(c, new BooleanLambda(item, selected, onClick, changed, 0));
    }

    /** A label and its switch, which shows On or Off and sends the other value when tapped. */
    public static final void toggleRow(String label, boolean checked, h6.c_2 onChange, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-96254741);
        x1.d0_2.start(c, 693286680, y.e0_2.a(y.i.d, a1.b_2.n, c, 54), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
        text(c, label, ColorPalette.textColor, 13, false, null);
        // ToggleAction2 is rebuilt whenever onChange or checked changes, so a tap always works
        // from the value currently shown.
        Object toggle = remembered(c, c.h(onChange) | c.g(checked), () -> new ToggleAction2(onChange, checked));
        // A corner radius of 999 makes the On/Off chip fully rounded at any height.
        text(c, checked ? "On" : "Off", checked ? ColorPalette.controlColor : ColorPalette.secondaryTextColor, 12, true,
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(filled(a1.m_2.a,
                        checked ? ColorPalette.accentColor : ColorPalette.controlColor, 999), false, null, toggle, 7), 14, 6));
        x1.d0_2.end(c);
        // BooleanLambda kind 1 re-runs toggleRow with its label.
        restart(c, new BooleanLambda(label, checked, onChange, changed, 1));
    }

    /** A titled card around its content; the icon is not drawn. */
    public static final void settingsSection(String title, m1.e_2 icon, w0.a_2 content, o0.p_2 composer, int changed, int defaults) {
        o0.p_2 c = composer.X(1529120436);
        column(c, 8, androidx.compose.foundation.layout.a_2.e(filled(androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f),
                ColorPalette.dimSurfaceColor, 12), 16, 14));
        text(c, title, ColorPalette.textColor, 15, true, null);
        // content gets the column scope and flags 0, under the bold title.
        content.d(y.u_2.INSTANCE, c, 0);
        x1.d0_2.end(c);
        // ContentLambda kind 1 re-runs settingsSection, passing the icon through even though it is
        // not drawn.
        restart(c, new ContentLambda(title, icon, content, changed, defaults, 1));
    }

    /** A title and its value; an email value or a link opens through PreferenceAction. */
    public static final void SettingsRow(String title, String value, boolean isEmail, boolean isLink, String href, Context context,
            o0.p_2 composer, int changed, int defaults) {
        o0.p_2 c = composer.X(-1334468021);
        // Bits 4 and 8 of defaults mark isEmail and isLink as not given, which counts as false. In
        // the action below, bits 16 and 32 turn href and context into null in the same way.
        boolean email = (defaults & 4) == 0 && isEmail;
        boolean link = (defaults & 8) == 0 && isLink;
        x1.d0_2.start(c, 693286680, y.e0_2.a(y.i.d, a1.b_2.n, c, 54), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
        text(c, title, ColorPalette.secondaryTextColor, 12, false, null);
        // The open action is rebuilt when value, href or context changes.
        Object open = remembered(c, c.h(value) | c.h(href) | c.h(context),
                () -> new PreferenceAction(email, value, (defaults & 16) != 0 ? null : href, (defaults & 32) != 0 ? null : context));
        // Only an email or link value is accented and clickable. Any other value gets a clickable
        // built with enabled false.
        text(c, value, email || link ? ColorPalette.accentColor : ColorPalette.textColor, 12, false,
                androidx.compose.foundation.a_2.f(a1.m_2.a, email || link, null, open, 6));
        x1.d0_2.end(c);
        restart(c, new SettingsRowLambda(title, value, isEmail, isLink, href, context, changed, defaults));
    }

    /** An in-place confirmation: its title, what it does, Cancel and the confirm button. */
    private static void confirmDialog(o0.p_2 c, String title, String body, String confirm, h6.a_2 onConfirm, h6.a_2 onDismiss) {
        // The confirmation is drawn in place as a card in the same column, after the section's
        // cards, not as a separate window.
        column(c, 10, androidx.compose.foundation.layout.a_2.e(filled(androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f),
                ColorPalette.surfaceColor, 12), 16, 14));
        text(c, title, ColorPalette.textColor, 15, true, null);
        text(c, body, ColorPalette.secondaryTextColor, 12, false, null);
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), a1.m_2.a);
        // Cancel comes first; the confirm button follows it in the accent colour.
        button(c, "Cancel", onDismiss, ColorPalette.textColor);
        button(c, confirm, onConfirm, ColorPalette.accentColor);
        x1.d0_2.end(c);
        x1.d0_2.end(c);
    }

    /** Alerts: vibrate when a clip saves. */
    public static final void showVibrationToggle(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1418153470);
        // Defaults to true: vibration on save stays on until it is turned off.
        o0.y0_2 vibrate = rememberState(c, () -> settings(context).getBoolean("vibrate_on_save", true));
        card(c, "Alerts", new SettingsCardContent(1, context, vibrate));
        // ScreenAction variant 0, the one SECTION_SCREENS gives ALERTS.
        restart(c, new ScreenAction(context, changed, 0));
    }

    /** Sound: game audio in clips, the clips' default volume, the UI sounds' volume. */
    public static final void soundSettings(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-2110853204);
        SharedPreferences prefs = settings(context);
        column(c, 12, null);
        // Defaults: game audio is captured, and both the clip and UI sound volumes are 1 (full).
        card(c, "Game audio", new SettingsCardContent(2, context, rememberState(c, () -> prefs.getBoolean("capture_audio", true))));
        card(c, "Clip volume", new SettingsCardContent(3, context, rememberState(c, () -> prefs.getFloat("clip_playback_volume", 1f))));
        card(c, "UI sounds", new SettingsCardContent(4, context, rememberState(c, () -> prefs.getFloat("ui_sound_volume", 1f))));
        x1.d0_2.end(c);
        restart(c, new ScreenAction(context, changed, 2));
    }

    /** The capture service's snapshot, kept current while this composable shows. */
    private static o0.y0_2 captureSnapshot(o0.p_2 c) {
        // Starts from CaptureStateHolder.current. The effect below has a constant key, so its
        // StateEffect kind 0 is created once per entry into composition.
        o0.y0_2 snapshot = rememberState(c, () -> CaptureStateHolder.current);
        o0.d_2.c(u5.l_2.a, (h6.c_2) remembered(c, false, () -> new StateEffect(snapshot, 0)), c);
        return snapshot;
    }

    /** Phone link: the page's PIN and its address. */
    public static final void phoneLinkSection(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(1763380931);
        // An empty string when no PIN has been stored yet.
        o0.y0_2 pin = rememberState(c, () -> settings(context).getString("trigger_pin", ""));
        o0.y0_2 snapshot = captureSnapshot(c);
        column(c, 12, null);
        card(c, "Phone PIN", new SettingsCardContent(5, context, pin));
        // The address comes from the live snapshot, so it shows "-" until the service publishes a
        // server URL.
        String address = ((CaptureSnapshot) snapshot.getValue()).serverUrl;
        titledItem("Phone page", address == null ? "-" : address, null, c, 0, 4);
        x1.d0_2.end(c);
        restart(c, new ScreenAction(context, changed, 3));
    }

    /** Saved clips: how many and how big, and Delete all clips with its confirmation. */
    public static final void SavedClipsScreen(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-612862183);
        // null until the first count arrives, then a ClipLoadState.
        o0.y0_2 load = rememberState(c, () -> null);
        o0.y0_2 confirm = rememberState(c, () -> false);
        // A remembered scope on the IO dispatcher with a SupervisorJob, so a failing job does not
        // cancel its siblings in the same scope.
        w6.d_2 scope = (w6.d_2) remembered(c, false, () -> new w6.d_2(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO())));
        o0.d_2.c(u5.l_2.a, effect -> {
            // ClipStorageJob kind 0 only counts. With a constant key it runs once each time the
            // screen enters composition.
            r6.z_2.o(scope, null, new ClipStorageJob(context, load, null, 0), 3);
            // Leaving the screen cancels the whole scope, including any delete started from it.
            return (o0.f0_2) () -> kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }, c);
        ClipLoadState state = (ClipLoadState) load.getValue();
        // counted is false both before the first answer (null) and while a delete runs (kind 0).
        // The busy flag below is true only in that second case: null gives a count of null, a size
        // of 0 and busy false.
        boolean counted = state != null && state.kind == 1;
        column(c, 12, null);
        // These three states are built fresh on every composition from the load result, not
        // remembered.
        card(c, "Saved clips", new SettingsMenuContent(o0.d_2.I(counted ? state.count : null, o0.s0_2.i_2),
                o0.d_2.I(counted ? state.bytes : 0L, o0.s0_2.i_2), o0.d_2.I(state != null && !counted, o0.s0_2.i_2), confirm));
        c.W(-1452217410);
        if ((Boolean) confirm.getValue()) {
            // The confirm button first hides the dialog, then runs this delete action, which is
            // built over the same scope and load state.
            h6.a_2 delete = new SettingChangeAction(scope, context, load, 1);
            confirmDialog(c, "Delete all clips?", "Every clip Snapback saved is removed from your headset's Gallery.", "Delete all",
                    () -> {
                        confirm.setValue(false);
                        return delete.a();
                    }, new SimpleActions(confirm, 3));
        }
        c.q(false);
        x1.d0_2.end(c);
        restart(c, new ScreenAction(context, changed, 4));
    }

    /** Recording: save length, quality and format chips, and the field of view. */
    public static final void recordingSection(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1031279014);
        SharedPreferences prefs = settings(context);
        // Defaults: a 30 s buffer, the first EncoderSettings (LOW), the first CaptureAspect (WIDE)
        // and a 120° field of view.
        o0.y0_2 length = rememberState(c, () -> prefs.getInt("buffer_seconds", 30));
        // valueOf throws IllegalArgumentException if the stored name is no longer a constant of
        // the enum. The same holds for the aspect below.
        o0.y0_2 quality = rememberState(c, () -> EncoderSettings.valueOf(prefs.getString("capture_quality", EncoderSettings.entries.get(0).name())));
        o0.y0_2 aspect = rememberState(c, () -> CaptureAspect.valueOf(prefs.getString("capture_aspect", CaptureAspect.entries.get(0).name())));
        // The stored int is held as a float because the slider works in floats.
        o0.y0_2 fov = rememberState(c, () -> (float) prefs.getInt("field_of_view", 120));
        o0.y0_2 snapshot = captureSnapshot(c);
        column(c, 12, null);
        // capture_audio is read straight from preferences on each composition rather than held in
        // state.
        card(c, "Recording", new QualitySettingsCard(prefs.getBoolean("capture_audio", true), context, length, quality, aspect));
        // Only RECORDING counts here, unlike WatchPanel, so while a clip is SAVING the slider's
        // result is not sent to the renderer.
        boolean watching = ((CaptureSnapshot) snapshot.getValue()).status == CaptureStatus.RECORDING;
        card(c, "Field of view", (h6.f_2) (cardScope, next, flags) -> {
            fieldOfView(context, fov, watching, (o0.p_2) next);
            return u5.l_2.a;
        });
        x1.d0_2.end(c);
        restart(c, new ScreenAction(context, changed, 5));
    }

    /** The field of view slider, 15 to 120 degrees; while watching its value also reaches the renderer. */
    private static void fieldOfView(Context context, o0.y0_2 fov, boolean watching, o0.p_2 c) {
        x1.d0_2.start(c, 693286680, y.e0_2.a(y.i.d, a1.b_2.n, c, 54), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
        text(c, "How much of the view a clip keeps", ColorPalette.secondaryTextColor, 12, false, null);
        // Shown truncated to whole degrees; for example, 87.6 shows as 87°.
        text(c, (int) ((Number) fov.getValue()).floatValue() + "°", ColorPalette.textColor, 12, true, null);
        x1.d0_2.end(c);
        // StateEffect kind 4 writes each dragged value into fov.
        Object onChange = remembered(c, false, () -> new StateEffect(fov, 4));
        // Rebuilt when watching flips, so the renderer callback belongs to the current state. It
        // looks up the running service at call time and casts the value it gets to Integer.
        Object onFinished = remembered(c, c.g(watching), () -> new PreferenceAction(watching, degrees -> {
            CaptureService service = CaptureService.running;
            app.capture2.EglRenderer renderer = service == null ? null : service.renderer;
            if (renderer != null) {
                renderer.setFov((Integer) degrees);
            }
            return u5.l_2.a;
        }, context, fov));
        // The range is 15 to 120, and onFinished runs when a drag ends.
        l0.t0_2.b(((Number) fov.getValue()).floatValue(), (h6.c_2) onChange, androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f),
                false, new n6.a_2(15f, 120f), (h6.a_2) onFinished,
                l0.i0.c(ColorPalette.accentColor, ColorPalette.accentColor, ColorPalette.dimSurfaceColor, c), null, c, 432, 296);
    }

    /** About, accounts, the onboarding card and Reset all settings with its confirmation. */
    public static final void showAboutAndReset(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-339567301);
        // Starts from ProfileHolder.profile, which may still be null. StateEffect kind 2 follows
        // later updates.
        o0.y0_2 profile = rememberState(c, () -> ProfileHolder.profile);
        o0.d_2.c(u5.l_2.a, (h6.c_2) remembered(c, false, () -> new StateEffect(profile, 2)), c);
        // null when no Discord account is linked.
        o0.y0_2 discord = rememberState(c, () -> DiscordUser.stored(context));
        o0.y0_2 linking = rememberState(c, () -> false);
        o0.y0_2 onboarding = rememberState(c, () -> false);
        o0.y0_2 reset = rememberState(c, () -> false);
        // Link (ActionTask 1) gets the linking flag, and Unlink (ActionTask 3) gets the stored
        // account's state.
        h6.a_2 link = (h6.a_2) remembered(c, false, () -> new ActionTask(1, context, linking));
        h6.a_2 unlink = (h6.a_2) remembered(c, false, () -> new ActionTask(3, context, discord));
        // Re-reads the stored account. showAccountsSection calls it on every change to
        // snapback_discord, so a link that completeLink finishes on its thread appears here.
        h6.a_2 reload = (h6.a_2) remembered(c, false, () -> (h6.a_2) () -> {
            discord.setValue(DiscordUser.stored(context));
            return u5.l_2.a;
        });
        column(c, 12, null);
        card(c, "About", new SettingsCardContent2(0, context));
        // Read once per composition and captured by the Accounts card's lambda.
        FovSettings account = (FovSettings) profile.getValue();
        DiscordUser user = (DiscordUser) discord.getValue();
        card(c, "Accounts", (h6.f_2) (cardScope, next, flags) -> new SettingsAction(account, user, link, unlink, reload, 0).f(next, 0));
        card(c, "Onboarding", new SettingsCardContent(0, context, onboarding));
        card(c, "Reset", new SettingsCardContent2(1, reset));
        c.W(-1452217411);
        // While reset is true, the confirmation shows. ActionTask 2 confirms, and SimpleActions
        // kind 4 over the same flag cancels.
        if ((Boolean) reset.getValue()) {
            confirmDialog(c, "Reset all settings?", "Every setting goes back to its default. Your clips and PIN stay.", "Reset everything",
                    (h6.a_2) remembered(c, false, () -> new ActionTask(2, context, reset)), new SimpleActions(reset, 4));
        }
        c.q(false);
        x1.d0_2.end(c);
        restart(c, new ScreenAction(context, changed, 6));
    }

    /**
     * The platform profile's name and picture address when there is one, and the Discord account
     * with Link or Unlink; onChanged runs when the stored Discord account changes.
     */
    public static final void showAccountsSection(FovSettings profile, DiscordUser user, h6.a_2 onLink, h6.a_2 onUnlink,
            h6.a_2 onChanged, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-869913010);
        Context context = (Context) c.k(y1.AndroidLocals.LocalContext);
        // Keyed on onChanged, which the caller remembers once, so the listener is registered once
        // and removed when the section leaves. Any key changed in snapback_discord runs onChanged.
        o0.d_2.c(onChanged, effect -> {
            SharedPreferences stored = context.getSharedPreferences("snapback_discord", Context.MODE_PRIVATE);
            // Held in a local so that the same instance is unregistered. SharedPreferences holds
            // listeners only weakly, so this effect keeps the reference alive.
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> onChanged.a();
            stored.registerOnSharedPreferenceChangeListener(listener);
            return (o0.f0_2) () -> stored.unregisterOnSharedPreferenceChangeListener(listener);
        }, c);
        column(c, 10, null);
        c.W(-1452217412);
        // Profile rows appear only when a profile exists, and the avatar appears only as its URL
        // text, not as an image.
        if (profile != null) {
            titledItem("Meta account", profile.displayName, null, c, 0, 4);
            if (profile.avatarUrl != null) {
                text(c, profile.avatarUrl, ColorPalette.secondaryTextColor, 10, false, null);
            }
        }
        c.q(false);
        x1.d0_2.start(c, 693286680, y.e0_2.a(y.i.d, a1.b_2.n, c, 54), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
        titledItem("Discord", user == null ? "Not linked" : user.username, null, c, 0, 4);
        c.W(-1452217413);
        // Link shows when no account is stored and Unlink otherwise, in the same row as the
        // Discord title.
        if (user == null) {
            button(c, "Link Discord", onLink, ColorPalette.textColor);
        } else {
            button(c, "Unlink", onUnlink, ColorPalette.accentColor);
        }
        c.q(false);
        x1.d0_2.end(c);
        x1.d0_2.end(c);
        restart(c, new SettingsAction(profile, user, onLink, onUnlink, onChanged, changed));
    }

    // ---- Clips tab ----

    /** Bumped when a delete ends, so that the list is read again (a refused delete brings its clip back). */
    static final androidx.compose.runtime.MutableIntState clipListVersion = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    /**
     * The Clips tab: this app's clips, newest first, read on show and on each resume, in a grid of
     * cards; the player of the opened clip above it and the undo bar of a delete.
     */
    public static final void ClipsTab(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1606180230);
        // The list starts empty. resumed starts true so that the first load runs, and parked is
        // only passed on to ClipSelectionHandler.
        o0.y0_2 clipList = rememberState(c, () -> new java.util.ArrayList());
        o0.y0_2 opened = rememberState(c, () -> null);
        o0.y0_2 undo = rememberState(c, () -> null);
        o0.y0_2 resumed = rememberState(c, () -> Boolean.TRUE);
        o0.y0_2 parked = rememberState(c, () -> null);
        androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) c.k(y1.AndroidLocals.LocalLifecycleOwner);
        if (owner != null) {
            // VolumeAction, keyed on the lifecycle owner, is given the resumed flag to update.
            o0.d_2.c(owner, new app.actions.VolumeAction(owner, resumed), c);
        }
        // The load is keyed on the resume flag and on clipListVersion. Any change to either
        // relaunches ClipLoader kind 0 through LoadInto, so a pause, a resume and a finished
        // delete each reload the list.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(java.util.Arrays.asList(resumed.getValue(), clipListVersion.getIntValue()),
                new LoadInto(new app.actions.ClipLoader(context, null, 0), clipList, null), c.real(), 0);
        c.sync();
        java.util.ArrayList visible = new java.util.ArrayList();
        // Clips that are pending, being deleted or already deleted are hidden, so a deleted clip
        // disappears before the reloaded list drops it.
        for (Object item : (java.util.List) clipList.getValue()) {
            android.net.Uri uri = ((clips.ClipInfo) item).uri;
            if (!clips.ClipState.pending.containsKey(uri) && !clips.ClipState.deleting.contains(uri) && !clips.ClipState.deleted.contains(uri)) {
                visible.add(item);
            }
        }
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(10), null, true), androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), 12, 8));
        clips.ClipInfo clip = (clips.ClipInfo) opened.getValue();
        c.W(-1125013472);
        if (clip != null) {
            // A movable group keyed on the clip's Uri, so opening another clip gives its player
            // fresh remembered state instead of reusing the last clip's.
            c.real().startMovableGroup(-1125013473, clip.uri);
            ClipPlayer(context, clip, () -> {
                opened.setValue(null);
                return u5.l_2.a;
            }, c, 0);
            c.real().endMovableGroup();
            c.sync();
        }
        c.q(false);
        clips.ClipInfo deleted = (clips.ClipInfo) undo.getValue();
        c.W(-1125013474);
        if (deleted != null) {
            x1.d0_2.start(c, 693286680, new y.f0_2(new y.f_2(12), a1.b_2.n, false), androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.a_2.b(a.a_2.i(a1.m_2.a, c0.e_2.a(8)), ColorPalette.surfaceColor, h1.g0_2.a), 12, 8));
            l0.b1_2.b("Clip deleted", y.g0_2.a(), ColorPalette.textColor, textSize(13), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
            // Undo is PlaybackActions kind 4 over the deleted clip and the undo state.
            l0.b1_2.b("Undo", androidx.compose.foundation.a_2.f(a1.m_2.a, false, null, new PlaybackActions(deleted, undo, 4), 7),
                    ColorPalette.accentColor, textSize(13), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131024);
            x1.d0_2.end(c);
        }
        c.q(false);
        c.W(-1125013475);
        // The empty message also shows when every loaded clip is hidden by a delete.
        if (visible.isEmpty()) {
            l0.b1_2.b("No clips yet. Saved clips show up here.", null, ColorPalette.secondaryTextColor, textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        } else {
            h6.c_2 onPick = picked -> {
                opened.setValue(picked);
                return u5.l_2.a;
            };
            // Delete closes the player and, while the tab is resumed, hides the clip for 5 s of undo.
            h6.c_2 onDelete = new app.actions.ClipSelectionHandler(opened, resumed, context, undo, parked)::invoke;
            // The step counts only while the tutorial runs; otherwise it is null and no card is
            // highlighted.
            app.actions.OnboardingStep step = app.actions.OnboardingState.active ? app.actions.OnboardingState.step : null;
            // The grid's focused flag is true only at OPEN_CLIP, which LazyItemContent then checks
            // for the first card.
            z.LazyGrid.LazyVerticalGrid(androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f),
                    new app.actions.LazyClipList(visible, step == app.actions.OnboardingStep.OPEN_CLIP, step, onPick, context, onDelete), c);
        }
        c.q(false);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                ClipsTab(context, (o0.p_2) next, o0.d_2.U(changed | 1));
                return u5.l_2.a;
            };
        }
    }

    /**
     * Deletes the clip in 5 s unless it is undone meanwhile (PlaybackActions kind 4): it is hidden at
     * once, target (the undo bar) holds it for those 5 s, and the list is read again when the delete
     * ends, so that a refused delete brings the clip back.
     */
    public static final void deleteWithUndo(Context context, MutableState target, clips.ClipInfo clip) {
        // Put in pending before the job starts, so ClipsTab's next pass already hides the clip.
        clips.ClipState.pending.put(clip.uri, clip);
        // CaptureSuspendLambda kind 14 runs on ClipState.scope rather than a screen's scope, so
        // leaving the Clips tab does not cancel it.
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(clips.ClipState.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new app.capture.CaptureSuspendLambda(clip, context, null, 14));
        // The completion handler runs after success, failure and cancellation alike. Bumping the
        // version reloads the list, which brings back a clip whose delete did not go through.
        job.invokeOnCompletion(cause -> {
            clipListVersion.setIntValue(clipListVersion.getIntValue() + 1);
            return kotlin.Unit.INSTANCE;
        });
        // The job is kept by the clip's Uri next to pending, under the same key.
        clips.ClipState.queued.put(clip.uri, r6.w0_2.of(job));
        target.setValue(clip);
        // A second job on the same scope, CaptureSuspendLambda kind 15, works on target, the undo
        // bar's state.
        r6.z_2.o(clips.ClipState.scope, null, new app.capture.CaptureSuspendLambda(target, null, 15), 3);
    }

    /** A clip's card: its first frame with its length, its name and its menu (Send, More, Delete). */
    public static final void ImagePreviewCard(clips.ClipInfo clip, h6.a_2 onOpen, h6.a_2 onSend, h6.a_2 onMore, h6.a_2 onDelete,
            o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(1466052540);
        Context context = (Context) c.k(y1.AndroidLocals.LocalContext);
        o0.y0_2 thumbnail = rememberState(c, () -> null);
        // ClipJob kind 1 runs through LoadInto and its result goes into thumbnail. The key is the
        // Uri, so a card reused for another clip loads its frame again.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(clip.uri, new LoadInto(new clips.ClipJob(context, clip, null, 1), thumbnail, null), c.real(), 0);
        c.sync();
        o0.y0_2 menu = rememberState(c, () -> Boolean.FALSE);
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(4), null, true), androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.a_2.b(a.a_2.i(androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), c0.e_2.a(8)),
                        ColorPalette.controlColor, h1.g0_2.a), 6, 6));
        x1.d0_2.start(c, 733328855, new y.BoxPolicy(a1.b_2.k), androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), false, null, onOpen, 7));
        android.graphics.Bitmap frame = (android.graphics.Bitmap) thumbnail.getValue();
        // The ImageView is created once. Its update sets the current bitmap, which is null until
        // the frame arrives.
        x1.AndroidView.AndroidView((h6.c_2) ctx -> new android.widget.ImageView((Context) ctx),
                androidx.compose.foundation.layout.c_2.j(a1.m_2.a, 160, 90), (h6.c_2) view -> {
                    ((android.widget.ImageView) view).setImageBitmap(frame);
                    return u5.l_2.a;
                }, c);
        // The clip's length is shown as m:ss on a small background-coloured badge.
        l0.b1_2.b(clipLength(clip.durationMs), androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(
                a1.m_2.a, ColorPalette.backgroundColor, h1.g0_2.a), 4, 1), ColorPalette.textColor, textSize(11),
                null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
        x1.d0_2.end(c);
        x1.d0_2.start(c, 693286680, new y.f0_2(new y.f_2(4), a1.b_2.n, false), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f));
        l0.b1_2.b(clip.name, y.g0_2.a(), ColorPalette.secondaryTextColor, textSize(11), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
        // The three-dot glyph toggles the menu flag, which the DropdownMenu below reads.
        l0.b1_2.b("\u22ee", androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(a1.m_2.a, false, null, (h6.a_2) () -> {
            menu.setValue(!((Boolean) menu.getValue()));
            return u5.l_2.a;
        }, 7), 8, 0), ColorPalette.textColor, textSize(16), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131024);
        x1.d0_2.end(c);
        // The menu gets Send, More and Delete as plain functions, plus the flag to close itself.
        l0.DropdownMenu.DropdownMenu((Boolean) menu.getValue(), null, androidx.compose.foundation.a_2.b(a1.m_2.a, ColorPalette.surfaceColor, h1.g0_2.a),
                new app.actions.SettingsMenuContent(onSend::a, onMore::a, onDelete::a, menu), c);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                ImagePreviewCard(clip, onOpen, onSend, onMore, onDelete, (o0.p_2) next, o0.d_2.U(changed | 1));
                return u5.l_2.a;
            };
        }
    }

    /** A clip's length as m:ss. */
    static String clipLength(long ms) {
        // The milliseconds are dropped and the seconds padded to two digits. For example, 65432 ms
        // is 65 s, shown as 1:05. Minutes are not capped, so 3725000 ms shows 62:05.
        long seconds = ms / 1000L;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }

    static final m1.e_2 back10 = new m1.e_2("Filled.Replay10"), forward10 = new m1.e_2("Filled.Forward10"),
            play = new m1.e_2("Filled.PlayArrow"), pause = new m1.e_2("Filled.Pause"), mute = new m1.e_2("Filled.VolumeOff"),
            sound = new m1.e_2("Filled.VolumeUp"), replay = new m1.e_2("Filled.Replay"), close = new m1.e_2("Filled.Close");

    /**
     * The player of one clip: its SurfaceView, the controls (-10 s, play/pause, +10 s, replay,
     * mute, close), the seek slider and the volume slider (starts at clip_playback_volume).
     */
    public static final void ClipPlayer(Context context, clips.ClipInfo clip, h6.a_2 onClose, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1049213650);
        o0.y0_2 surface = rememberState(c, () -> null);
        o0.y0_2 player = rememberState(c, () -> null);
        o0.y0_2 playing = rememberState(c, () -> Boolean.FALSE);
        // Starts at the clip's stored length in milliseconds, cast to int.
        o0.y0_2 duration = rememberState(c, () -> (int) clip.durationMs);
        o0.b1_2 position = (o0.b1_2) remembered(c, false, () -> new o0.b1_2(0f));
        // The volume starts at the saved clip_playback_volume, or 1 when none is saved.
        o0.b1_2 volume = (o0.b1_2) remembered(c, false, () -> new o0.b1_2(
                settings(context).getFloat("clip_playback_volume", 1f)));
        o0.y0_2 muted = rememberState(c, () -> Boolean.FALSE);
        // The volume effect below is keyed on this counter, not on muted or volume, so it
        // re-applies the level only when the counter changes.
        androidx.compose.runtime.MutableIntState muteCount = (androidx.compose.runtime.MutableIntState) remembered(c, false,
                () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        o0.y0_2 seeking = rememberState(c, () -> Boolean.FALSE);
        // PreviewSurfaceFactory kind 1 is the clip's disposable effect, and kind 0 is the view
        // factory below. Both get the same states.
        androidx.compose.runtime.EffectsKt.DisposableEffect(clip,
                new app.actions.PreviewSurfaceFactory(surface, player, context, clip, playing, duration, position, volume, 1), c.real(), 0);
        c.sync();
        // Each position of the seek slider goes to SeekPlaybackJob, which seeks the player while the
        // slider is dragged (the flag that VolumeAction raises and SeekActions kind 1 lowers).
        o0.d_2.c(clip, effect -> {
            // snapshotFlow emits each new position. The collection runs on ClipState.scope and is
            // cancelled when the clip changes or the player leaves.
            kotlinx.coroutines.Job follow = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(
                    androidx.compose.runtime.SnapshotStateKt.snapshotFlow(position::getFloatValue),
                    new app.actions.SeekPlaybackJob(clips.ClipState.scope, seeking, player, null)), clips.ClipState.scope);
            return (o0.f0_2) () -> follow.cancel(null);
        }, c);
        // While the clip plays, the shown time and the seek slider follow the player four times a
        // second, except while the slider is dragged.
        o0.d_2.c(playing.getValue(), effect -> {
            // Runs on the main looper. When playing is false nothing is posted, and disposal
            // removes any pending run.
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            Runnable follow = new Runnable() {
                @Override
                public void run() {
                    android.media.MediaPlayer mediaPlayer = (android.media.MediaPlayer) player.getValue();
                    if (mediaPlayer != null && !(Boolean) seeking.getValue()) {
                        position.setFloatValue(mediaPlayer.getCurrentPosition());
                    }
                    // Reposts itself every 250 ms until disposal removes it.
                    handler.postDelayed(this, 250);
                }
            };
            if ((Boolean) playing.getValue()) {
                handler.post(follow);
            }
            return (o0.f0_2) () -> handler.removeCallbacks(follow);
        }, c);
        o0.d_2.c(muteCount.getIntValue(), scope -> {
            android.media.MediaPlayer mediaPlayer = (android.media.MediaPlayer) player.getValue();
            // Muted gives level 0, otherwise the slider's volume, applied to both channels.
            // Nothing happens before the player exists.
            float level = (Boolean) muted.getValue() ? 0f : volume.getFloatValue();
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(level, level);
            }
            return (o0.f0_2) () -> {};
        }, c);
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(6), null, true), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f));
        x1.AndroidView.AndroidView(new app.actions.PreviewSurfaceFactory(surface, player, context, clip, playing, duration, position, volume, 0),
                androidx.compose.foundation.layout.c_2.j(a1.m_2.a, 480, 270), null, c);
        // The position is in milliseconds as a float, and clipLength truncates it; for example,
        // 10999 shows 0:10.
        l0.b1_2.b(clip.name + "  " + clipLength((long) position.getFloatValue()) + " / " + clipLength((Integer) duration.getValue()), null,
                ColorPalette.textColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        // The upper end is at least 1 ms, so a zero duration still gives a non-empty range.
        l0.t0_2.b(position.getFloatValue(), new app.actions.VolumeAction(seeking, position), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f),
                false, new n6.a_2(0f, Math.max(1, (Integer) duration.getValue())), new app.actions.SeekActions(player, seeking, position)::invoke,
                l0.i0.c(ColorPalette.accentColor, ColorPalette.accentColor, ColorPalette.dimSurfaceColor, c), null, c, 432, 8);
        x1.d0_2.start(c, 693286680, new y.f0_2(new y.f_2(8), a1.b_2.n, false), a1.m_2.a);
        boolean isPlaying = (Boolean) playing.getValue();
        boolean isMuted = (Boolean) muted.getValue();
        // All six controls are enabled. Close goes through ResetAndRunAction kind 0 with the
        // player before onClose.
        app.snapback2.ClipPlayerUtils.ControlButton(back10, "-10 s", 20, true, new PlaybackActions(player, position, 0), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(isPlaying ? pause : play, isPlaying ? "Pause" : "Play", 20, true, new PlaybackActions(playing, player, 1), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(forward10, "+10 s", 20, true, new app.actions.SeekActions(player, duration, position, 0), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(replay, "Replay", 20, true, new app.actions.SeekActions(player, playing, position, 2), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(isMuted ? mute : sound, isMuted ? "Unmute" : "Mute", 20, true, new PlaybackActions(muted, muteCount, 2), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(close, "Close", 20, true, new app.actions.ResetAndRunAction(onClose, player, 0)::a, c, 0, 0);
        x1.d0_2.end(c);
        x1.d0_2.start(c, 693286680, new y.f0_2(new y.f_2(8), a1.b_2.n, false), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
        l0.b1_2.b("Volume", null, ColorPalette.secondaryTextColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        // SettingsCallbacks kind 0 gets the context, the volume and the player.
        l0.t0_2.b(volume.getFloatValue(), new app.actions.SettingsCallbacks(context, volume, player, 0), y.g0_2.a(), false, null, null,
                l0.i0.c(ColorPalette.accentColor, ColorPalette.accentColor, ColorPalette.dimSurfaceColor, c), null, c, 432, 0x58);
        x1.d0_2.end(c);
        x1.d0_2.end(c);
        o0.n1_2 scope = c.u();
        if (scope != null) {
            scope.d = (h6.e_2) (next, flags) -> {
                ClipPlayer(context, clip, onClose, (o0.p_2) next, o0.d_2.U(changed | 1));
                return u5.l_2.a;
            };
        }
    }

    /** A coroutine body: runs work (a suspend block) on the IO dispatcher and puts its result in target. */
    static final class LoadInto extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final Object work;
        private final MutableState target;
        private int label;

        LoadInto(Object work, MutableState target, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.work = work;
            this.target = target;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((LoadInto) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
            return new LoadInto(this.work, this.target, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Label 0 is the first entry. It is set to 1 before the work runs, so a resume takes
            // the else branch with the work's result.
            if (this.label == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                result = r6.z_2.v(r6.f0_2.b, this.work, this);
                // When the work suspends, the marker is returned, and the rest runs when the
                // coroutine is resumed.
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
            }
            // The state is written on both paths: when the work finished at once, and after a
            // resume.
            this.target.setValue(result);
            return kotlin.Unit.INSTANCE;
        }
    }

    // ---- voice: the trigger's settings and the speech model ----

    /** Settings' Voice section: the VoiceSettingsCard over the stored voice settings. */
    public static final void showVoiceCommandSettings(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1522386514);
        // Voice triggering is off by default. The phrase defaults to clip that moment and is
        // wrapped in m2.u_2.
        o0.y0_2 listen = rememberState(c, () -> settings(context).getBoolean("voice_trigger_enabled", false));
        o0.y0_2 phrase = rememberState(c, () -> new m2.u_2(settings(context).getString("trigger_phrase", "clip that moment")));
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(8), null, true), androidx.compose.foundation.layout.a_2.e(a1.m_2.a, 12, 8));
        new app.actions.VoiceSettingsCard(context, listen, phrase).d(y.u_2.INSTANCE, c, 0);
        // Last heard shows only once the service's snapshot carries something heard.
        String heard = ((CaptureSnapshot) captureSnapshot(c).getValue()).voiceLastHeard;
        c.W(-1522386515);
        if (heard != null) {
            titledItem("Last heard", heard, null, c, 0, 4);
        }
        c.q(false);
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
        Context context = (Context) c.k(y1.AndroidLocals.LocalContext);
        o0.y0_2 state = rememberState(c, () -> {
            // The model counts as installed when its folder holds an am directory. A folder
            // without one reads as not installed.
            java.io.File model = new java.io.File(context.getFilesDir(), "vosk-model-small-en-us-0.15");
            return new java.io.File(model, "am").isDirectory() ? new app.capture2.Ready(model.getAbsolutePath()) : app.capture2.ModelStatus.NOT_INSTALLED;
        });
        Object status = state.getValue();
        // Relaunched when the status or the tutorial step changes. InstallVoiceEffect gets the
        // tutorial flag and step as they are read at this point.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(status, app.actions.OnboardingState.step, new app.actions.InstallVoiceEffect(
                app.actions.OnboardingState.active, app.actions.OnboardingState.step, state, null), c.real(), 0);
        c.sync();
        // The status words are ready, downloading with its percent (for example "downloading 42
        // %"), failed with its reason, and otherwise not installed.
        String text = status instanceof app.capture2.Ready ? "ready"
                : status instanceof app.capture2.Downloading ? "downloading " + ((app.capture2.Downloading) status).percent + " %"
                : status instanceof app.capture2.Failed ? "failed: " + ((app.capture2.Failed) status).reason : "not installed";
        titledItem("Speech model", text, new h1.r_2(status instanceof app.capture2.Failed ? ColorPalette.accentColor : ColorPalette.textColor), c, 0, 0);
        c.W(-1224400529);
        // No button while downloading. Ready gives Remove (ActionTask 4), and anything else gives
        // Download, which launches on ClipState.scope so it outlives this screen.
        if (!(status instanceof app.capture2.Downloading)) {
            boolean ready = status instanceof app.capture2.Ready;
            h6.a_2 onClick = ready ? new app.actions.ActionTask(4, context, state) : () -> {
                r6.z_2.o(clips.ClipState.scope, null, new app.capture.CaptureSuspendLambda(context, state, null, 16), 3);
                return u5.l_2.a;
            };
            a1.p_2 button = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(
                    a.a_2.i(a1.m_2.a, c0.e_2.a(8)), ColorPalette.controlColor, h1.g0_2.a), false, null, onClick, 7), 16, 10);
            l0.b1_2.b(ready ? "Remove" : "Download", button, ColorPalette.textColor, textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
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

    // ---- onboarding: the intro, the tutorial prompt and the step hints ----

    private static final app.actions.OnboardingSlide[] SLIDES = {
            new app.actions.OnboardingSlide(new m1.e_2("Filled.Replay"), "Never miss a moment",
                    "While you watch, Snapback keeps the last seconds of your screen. When something great happens, save it as a clip."),
            new app.actions.OnboardingSlide(new m1.e_2("Filled.Mic"), "Three ways to clip",
                    "Tap Clip now, say your phrase, or use the PIN-protected page on your phone."),
            new app.actions.OnboardingSlide(new m1.e_2("Filled.VideoLibrary"), "Find your clips",
                    "Clips land in the Clips tab and in your headset's Gallery under DCIM/Snapback.")};

    /** At the start: the tutorial's prefs file, and its running flag and step as they were left. */
    public static void restoreTutorial(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("snapback_tutorial", Context.MODE_PRIVATE);
        // The preferences file itself is kept on OnboardingState, next to the flag and the step.
        app.actions.OnboardingState.prefs = prefs;
        app.actions.OnboardingState.active = prefs.getBoolean("active", false);
        // Defaults: not active and step DONE. valueOf throws if the stored step name is not an
        // OnboardingStep.
        app.actions.OnboardingState.step = app.actions.OnboardingStep.valueOf(prefs.getString("step", "DONE"));
    }

    /**
     * Over the tab's content: the intro until onboarding_seen, the tutorial prompt (not over
     * Settings, whose Restart tutorial now raises it), the step's hint with Skip and the voice try
     * prompt. Starting to watch and saving a clip move the tutorial on.
     */
    public static final void Onboarding(o0.y0_2 tabState, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1763009912);
        Context context = (Context) c.k(y1.AndroidLocals.LocalContext);
        SharedPreferences prefs = settings(context);
        // The intro shows until onboarding_seen. The prompt shows after that until
        // tutorial_answered, so the two are never both true at first composition.
        o0.y0_2 intro = rememberState(c, () -> !prefs.getBoolean("onboarding_seen", false));
        o0.y0_2 prompt = rememberState(c, () -> prefs.getBoolean("onboarding_seen", false) && !prefs.getBoolean("tutorial_answered", false));
        o0.y0_2 page = rememberState(c, () -> 0);
        o0.y0_2 step = rememberState(c, () -> app.actions.OnboardingState.step);
        o0.y0_2 hint = rememberState(c, () -> false);
        o0.y0_2 voiceStep = rememberState(c, () -> app.actions.OnboardingState.step);
        o0.y0_2 voicePrompt = rememberState(c, () -> false);
        // StateEffect kind 1, created once, keeps prompt up to date afterwards.
        o0.d_2.c(u5.l_2.a, (h6.c_2) remembered(c, false, () -> new StateEffect(prompt, 1)), c);
        // Two step listeners with the kinds StateSetterCallback uses: 0 drives the hint while the
        // tutorial runs, and 1 drives the voice prompt, shown only at VOICE_TRY_PROMPT.
        o0.d_2.c(u5.l_2.a, (h6.c_2) remembered(c, false, () -> new app.actions.ListenerDisposableEffect(step, hint, 0)), c);
        o0.d_2.c(u5.l_2.a, (h6.c_2) remembered(c, false, () -> new app.actions.ListenerDisposableEffect(voiceStep, voicePrompt, 1)), c);
        CaptureSnapshot snapshot = (CaptureSnapshot) captureSnapshot(c).getValue();
        // Keyed on status and message, so each start and each save counts once, not every ring update.
        o0.d_2.c(Arrays.asList(snapshot.status, snapshot.detail), scope -> {
            app.vosk.ModelDownloaderKt.syncOnboarding(app.actions.OnboardingState.active, snapshot);
            return (o0.f0_2) () -> {};
        }, c);
        column(c, 8, androidx.compose.foundation.layout.a_2.e(FILL, 12, 0));
        c.W(-1763009913);
        if ((Boolean) intro.getValue()) {
            int shown = (Integer) page.getValue();
            // Close (SettingChangeAction kind 2) is given both intro and prompt.
            h6.a_2 close = (h6.a_2) remembered(c, false, () -> new SettingChangeAction(context, intro, (Object) prompt, 2));
            // page stays between 0 and SLIDES.length - 1. Back is absent on page 0, and on the
            // last page Next is close itself, so SlideCard labels it Done.
            app.actions.OnboardingSlide slide = SLIDES[shown];
            SlideCard(shown == 0 ? null : turn(page, shown - 1), shown == SLIDES.length - 1 ? close : turn(page, shown + 1), close,
                    inner -> {
                        l0.n_2.b(slide.icon, null, androidx.compose.foundation.layout.c_2.i(a1.m_2.a, 32), ColorPalette.accentColor, (o0.p_2) inner, 432, 0);
                        text((o0.p_2) inner, slide.title, ColorPalette.textColor, 18, true, null);
                        text((o0.p_2) inner, slide.body, ColorPalette.secondaryTextColor, 13, false, null);
                        return u5.l_2.a;
                    }, c, 0);
        }
        c.q(false);
        c.W(-1763009914);
        // The prompt waits for the intro to close and is not drawn over the Settings tab.
        if (!(Boolean) intro.getValue() && (Boolean) prompt.getValue() && tabState.getValue() != MainTab.SETTINGS) {
            // ActionTask 0 answers No and ActionTask 5 answers Yes, both over the prompt flag.
            actionPairDialog((h6.a_2) remembered(c, false, () -> new ActionTask(0, context, prompt)),
                    (h6.a_2) remembered(c, false, () -> new ActionTask(5, context, prompt)), c, 0);
        }
        c.q(false);
        c.W(-1763009915);
        if ((Boolean) hint.getValue()) {
            x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(12), a1.b_2.n, c, 54),
                    androidx.compose.foundation.layout.a_2.e(filled(FILL, ColorPalette.dimSurfaceColor, 10), 12, 8));
            // The hint follows the step state that the kind 0 listener updates.
            text(c, hintText((app.actions.OnboardingStep) step.getValue()), ColorPalette.textColor, 13, false, y.g0_2.a());
            // Skip ends the tutorial; its state is a flag nothing shows.
            button(c, "Skip tutorial", remembered(c, false, () -> new SimpleActions(new o0.y0_2(false), 1)), ColorPalette.textColor);
            x1.d0_2.end(c);
        }
        c.q(false);
        c.W(-1763009916);
        if ((Boolean) voicePrompt.getValue()) {
            column(c, 8, androidx.compose.foundation.layout.a_2.e(filled(FILL, ColorPalette.surfaceColor, 12), 16, 12));
            text(c, "Try it: while watching, say your phrase and Snapback saves a clip.", ColorPalette.textColor, 13, false, null);
            x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), a1.m_2.a);
            // VoicePromptAction 1 tries, 2 skips this step and 3 ends the tutorial. End tutorial
            // also hides the hint and the prompt here at once.
            button(c, "Try it", new app.capture2.VoicePromptAction(1), ColorPalette.accentColor);
            button(c, "Skip this step", new app.capture2.VoicePromptAction(2), ColorPalette.textColor);
            button(c, "End tutorial", (h6.a_2) () -> {
                new app.capture2.VoicePromptAction(3).a();
                hint.setValue(false);
                voicePrompt.setValue(false);
                return u5.l_2.a;
            }, ColorPalette.textColor);
            x1.d0_2.end(c);
            x1.d0_2.end(c);
        }
        c.q(false);
        x1.d0_2.end(c);
        restart(c, (next, flags) -> {
            Onboarding(tabState, (o0.p_2) next, o0.d_2.U(changed | 1));
            return u5.l_2.a;
        });
    }

    private static h6.a_2 turn(o0.y0_2 page, int to) {
        // Plays the click, then moves to the target page.
        return () -> {
            AudioPlayer.playClick();
            page.setValue(to);
            return u5.l_2.a;
        };
    }

    /** What the user does at each step, and where. */
    static String hintText(app.actions.OnboardingStep step) {
        // DONE, and any step not listed, gets the closing message.
        switch (step) {
            case WATCH_ARM:
                return "Tap Start watching and allow the screen capture. Snapback then keeps your last seconds.";
            case CLIP_BUTTON:
                return "Something worth keeping? Tap Clip now to save it.";
            case GO_TO_CLIPS:
                return "Your clip is saved. Tap Clips at the top to find it.";
            case OPEN_CLIP:
                return "Tap your clip to play it.";
            case GO_TO_SETTINGS:
                return "Now tap Settings at the top.";
            case VOICE_SECTION:
                return "Open Voice commands to clip with your voice.";
            case INSTALL_VOICE:
                return "Download the speech model so Snapback can hear you.";
            case VOICE_TRY_PROMPT:
                return "The speech model is ready.";
            case TRY_VOICE_CLIP:
                return "Turn on Listen for a phrase, start watching and say your phrase to save a clip.";
            default:
                return "That's it. Tap Camera to finish the tutorial.";
        }
    }

    /** A card of slides: the content, then Back (none on the first), Next (Done on the last) and Close. */
    public static final void SlideCard(h6.a_2 prev, h6.a_2 next, h6.a_2 cancel, h6.c_2 content, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1290134917);
        column(c, 10, androidx.compose.foundation.layout.a_2.e(filled(FILL, ColorPalette.surfaceColor, 12), 16, 14));
        // content gets only the composer, inside the card's column.
        content.h(c);
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), a1.m_2.a);
        c.W(-1290134918);
        if (prev != null) {
            button(c, "Back", prev, ColorPalette.textColor);
        }
        c.q(false);
        // Next reads Done when it is the same object as cancel, which is what Onboarding passes on
        // the last slide.
        button(c, next == cancel ? "Done" : "Next", next, ColorPalette.accentColor);
        button(c, "Close", cancel, ColorPalette.textColor);
        x1.d0_2.end(c);
        x1.d0_2.end(c);
        restart(c, new app.actions.SettingsSectionWrapper(prev, next, cancel, content, changed));
    }

    /** The tutorial question: what it offers over its two answers. */
    public static final void actionPairDialog(h6.a_2 no, h6.a_2 yes, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(1093764371);
        column(c, 10, androidx.compose.foundation.layout.a_2.e(filled(FILL, ColorPalette.surfaceColor, 12), 16, 14));
        text(c, "Want a quick tutorial?", ColorPalette.textColor, 16, true, null);
        text(c, "It shows you, step by step, how to start watching, save a clip, find it and clip with your voice.",
                ColorPalette.secondaryTextColor, 13, false, null);
        actionPairRow(no, yes, c, 0);
        x1.d0_2.end(c);
        // ToggleAction kind 1 re-runs the dialog, and kind 0 re-runs the answer row.
        restart(c, new app.actions.ToggleAction(no, yes, changed, 1));
    }

    /** The two answers: No thanks and Yes, show me. */
    public static final void actionPairRow(h6.a_2 no, h6.a_2 yes, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(1093764372);
        x1.d0_2.start(c, 693286680, y.e0_2.a(new y.f_2(8), a1.b_2.n, c, 54), a1.m_2.a);
        button(c, "No thanks", no, ColorPalette.textColor);
        button(c, "Yes, show me", yes, ColorPalette.accentColor);
        x1.d0_2.end(c);
        restart(c, new app.actions.ToggleAction(no, yes, changed, 0));
    }
}
