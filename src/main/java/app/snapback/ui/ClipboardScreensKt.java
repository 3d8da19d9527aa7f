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
            if (tabState.getValue() == MainTab.CLIPS) ClipsTab((Context) c.k(y1.AndroidLocals.LocalContext), c, 0);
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

    // ---- Clips tab (issue 10) ----

    /** Bumped when a delete ends, so that the list is read again (a refused delete brings its clip back). */
    static final androidx.compose.runtime.MutableIntState clipListVersion = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    /**
     * The Clips tab: this app's clips, newest first, read on show and on each resume, in a grid of
     * cards; the player of the opened clip above it and the undo bar of a delete.
     */
    public static final void ClipsTab(Context context, o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(-1606180230);
        o0.y0_2 clipList = (o0.y0_2) remember(c, () -> new o0.y0_2(new java.util.ArrayList()));
        o0.y0_2 opened = (o0.y0_2) remember(c, () -> new o0.y0_2(null));
        o0.y0_2 undo = (o0.y0_2) remember(c, () -> new o0.y0_2(null));
        o0.y0_2 resumed = (o0.y0_2) remember(c, () -> new o0.y0_2(Boolean.TRUE));
        androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) c.k(y1.AndroidLocals.LocalLifecycleOwner);
        if (owner != null) {
            o0.d_2.c(owner, new app.actions.VolumeAction(owner, resumed), c);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(java.util.Arrays.asList(resumed.getValue(), clipListVersion.getIntValue()),
                new LoadInto(new app.actions.ClipLoader(context, null, 0), clipList, null), c.real(), 0);
        c.sync();
        java.util.ArrayList visible = new java.util.ArrayList();
        for (Object item : (java.util.List) clipList.getValue()) {
            android.net.Uri uri = ((clips.ClipInfo) item).uri;
            if (!clips.ClipState.lock.containsKey(uri) && !clips.ClipState.activeClips.contains(uri) && !clips.ClipState.queue.contains(uri)) {
                visible.add(item);
            }
        }
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(10), null, true), androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), 12, 8));
        clips.ClipInfo clip = (clips.ClipInfo) opened.getValue();
        c.W(-1125013472);
        if (clip != null) {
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
            l0.b1_2.b("Clip deleted", y.g0_2.a(), ColorPalette.successColor, textSize(13), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
            l0.b1_2.b("Undo", androidx.compose.foundation.a_2.f(a1.m_2.a, false, null, new PlaybackActions(deleted, undo, 4), 7),
                    ColorPalette.warningColor, textSize(13), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131024);
            x1.d0_2.end(c);
        }
        c.q(false);
        c.W(-1125013475);
        if (visible.isEmpty()) {
            l0.b1_2.b("No clips yet. Saved clips show up here.", null, ColorPalette.errorColor, textSize(14), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        } else {
            h6.c_2 onPick = picked -> {
                opened.setValue(picked);
                return u5.l_2.a;
            };
            h6.c_2 onDelete = target -> {
                // The delete with its 5 s undo (updateClip) needs CaptureSuspendLambda.kt cases 14 and 15, not compiled yet.
                return u5.l_2.a;
            };
            app.actions.OnboardingStep step = app.actions.OnboardingState.active ? app.actions.OnboardingState.step : null;
            z.LazyGrid.LazyVerticalGrid(4, androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f),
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

    /** A clip's card: its first frame with its length, its name and its menu (Send, More, Delete). */
    public static final void ImagePreviewCard(clips.ClipInfo clip, h6.a_2 onOpen, h6.a_2 onSend, h6.a_2 onMore, h6.a_2 onDelete,
            o0.p_2 composer, int changed) {
        o0.p_2 c = composer.X(1466052540);
        Context context = (Context) c.k(y1.AndroidLocals.LocalContext);
        o0.y0_2 thumbnail = (o0.y0_2) remember(c, () -> new o0.y0_2(null));
        androidx.compose.runtime.EffectsKt.LaunchedEffect(clip.uri, new LoadInto(new clips.ClipJob(context, clip, null, 1), thumbnail, null), c.real(), 0);
        c.sync();
        o0.y0_2 menu = (o0.y0_2) remember(c, () -> new o0.y0_2(Boolean.FALSE));
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(4), null, true), androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.a_2.b(a.a_2.i(androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), c0.e_2.a(8)),
                        ColorPalette.primaryColor, h1.g0_2.a), 6, 6));
        x1.d0_2.start(c, 733328855, new y.BoxPolicy(a1.b_2.k), androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f), false, null, onOpen, 7));
        android.graphics.Bitmap frame = (android.graphics.Bitmap) thumbnail.getValue();
        x1.AndroidView.AndroidView((h6.c_2) ctx -> new android.widget.ImageView((Context) ctx),
                androidx.compose.foundation.layout.c_2.j(a1.m_2.a, 160, 90), (h6.c_2) view -> {
                    ((android.widget.ImageView) view).setImageBitmap(frame);
                    return u5.l_2.a;
                }, c);
        l0.b1_2.b(clipLength(clip.durationMs), androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(
                a1.m_2.a, ColorPalette.backgroundColor, h1.g0_2.a), 4, 1), ColorPalette.successColor, textSize(11),
                null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
        x1.d0_2.end(c);
        x1.d0_2.start(c, 693286680, new y.f0_2(new y.f_2(4), a1.b_2.n, false), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f));
        l0.b1_2.b(clip.name, y.g0_2.a(), ColorPalette.errorColor, textSize(11), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131056);
        l0.b1_2.b("\u22ee", androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(a1.m_2.a, false, null, (h6.a_2) () -> {
            menu.setValue(!((Boolean) menu.getValue()));
            return u5.l_2.a;
        }, 7), 8, 0), ColorPalette.successColor, textSize(16), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131024);
        x1.d0_2.end(c);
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
        o0.y0_2 surface = (o0.y0_2) remember(c, () -> new o0.y0_2(null));
        o0.y0_2 player = (o0.y0_2) remember(c, () -> new o0.y0_2(null));
        o0.y0_2 playing = (o0.y0_2) remember(c, () -> new o0.y0_2(Boolean.FALSE));
        o0.y0_2 duration = (o0.y0_2) remember(c, () -> new o0.y0_2((int) clip.durationMs));
        o0.b1_2 position = (o0.b1_2) remember(c, () -> new o0.b1_2(0f));
        o0.b1_2 volume = (o0.b1_2) remember(c, () -> new o0.b1_2(
                context.getSharedPreferences("snapback_settings", 0).getFloat("clip_playback_volume", 1f)));
        o0.y0_2 muted = (o0.y0_2) remember(c, () -> new o0.y0_2(Boolean.FALSE));
        androidx.compose.runtime.MutableIntState muteCount = (androidx.compose.runtime.MutableIntState) remember(c,
                () -> androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        o0.y0_2 seeking = (o0.y0_2) remember(c, () -> new o0.y0_2(Boolean.FALSE));
        androidx.compose.runtime.EffectsKt.DisposableEffect(clip,
                new app.actions.PreviewSurfaceFactory(surface, player, context, clip, playing, duration, position, volume, 1), c.real(), 0);
        c.sync();
        o0.d_2.c(muteCount.getIntValue(), scope -> {
            android.media.MediaPlayer mediaPlayer = (android.media.MediaPlayer) player.getValue();
            float level = (Boolean) muted.getValue() ? 0f : volume.getFloatValue();
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(level, level);
            }
            return (o0.f0_2) () -> {};
        }, c);
        x1.d0_2.start(c, -483455358, new y.f0_2(new y.f_2(6), null, true), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1.0f));
        x1.AndroidView.AndroidView(new app.actions.PreviewSurfaceFactory(surface, player, context, clip, playing, duration, position, volume, 0),
                androidx.compose.foundation.layout.c_2.j(a1.m_2.a, 480, 270), null, c);
        l0.b1_2.b(clip.name + "  " + clipLength((long) position.getFloatValue()) + " / " + clipLength((Integer) duration.getValue()), null,
                ColorPalette.successColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        l0.t0_2.b(position.getFloatValue(), new app.actions.VolumeAction(seeking, position), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f),
                false, new n6.a_2(0f, Math.max(1, (Integer) duration.getValue())), new app.actions.SeekActions(player, seeking, position)::invoke,
                l0.i0.c(ColorPalette.warningColor, ColorPalette.warningColor, ColorPalette.accentColor, c), null, c, 432, 8);
        x1.d0_2.start(c, 693286680, new y.f0_2(new y.f_2(8), a1.b_2.n, false), a1.m_2.a);
        boolean isPlaying = (Boolean) playing.getValue();
        boolean isMuted = (Boolean) muted.getValue();
        app.snapback2.ClipPlayerUtils.ControlButton(back10, "-10 s", 20, true, new PlaybackActions(player, position, 0), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(isPlaying ? pause : play, isPlaying ? "Pause" : "Play", 20, true, new PlaybackActions(playing, player, 1), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(forward10, "+10 s", 20, true, new app.actions.SeekActions(player, duration, position, 0), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(replay, "Replay", 20, true, new app.actions.SeekActions(player, playing, position, 2), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(isMuted ? mute : sound, isMuted ? "Unmute" : "Mute", 20, true, new PlaybackActions(muted, muteCount, 2), c, 0, 0);
        app.snapback2.ClipPlayerUtils.ControlButton(close, "Close", 20, true, new app.actions.ResetAndRunAction(onClose, player, 0)::a, c, 0, 0);
        x1.d0_2.end(c);
        x1.d0_2.start(c, 693286680, new y.f0_2(new y.f_2(8), a1.b_2.n, false), androidx.compose.foundation.layout.c_2.d(a1.m_2.a, 1f));
        l0.b1_2.b("Volume", null, ColorPalette.errorColor, textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        l0.t0_2.b(volume.getFloatValue(), new app.actions.SettingsCallbacks(context, volume, player, 0), y.g0_2.a(), false, null, null,
                l0.i0.c(ColorPalette.warningColor, ColorPalette.warningColor, ColorPalette.accentColor, c), null, c, 432, 0x58);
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

    /** The Camera tab's recording content (ReducerFunction kind 0). */
    public static final void RecordingContent(int changed, o0.p_2 composer) {
        // filled by issue 9
    }

    /** The voice model's status and installer (ReducerFunction kind 2). */
    public static final void showVoiceModelStatus(int changed, o0.p_2 composer) {
        // filled by issue 12
    }

    /** remember { value() } in a replace group. */
    static Object remember(o0.p_2 c, java.util.function.Supplier<Object> value) {
        c.W(1849434622);
        Object remembered = c.M();
        if (remembered == o0.l_2.a) {
            remembered = value.get();
            c.f0(remembered);
        }
        c.q(false);
        return remembered;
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
            if (this.label == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                result = r6.z_2.v(r6.f0_2.b, this.work, this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                kotlin.ResultKt.throwOnFailure(result);
            }
            if (this.target != null) {
                this.target.setValue(result);
            } else {
                clipListVersion.setIntValue(clipListVersion.getIntValue() + 1);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
