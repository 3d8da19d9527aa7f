/*
 * Draws the capture settings card: three rows of selectable chips for save length, video quality
 * and clip format, each with a label and a hint, then an estimate of memory use. Each chip reads
 * its shared state to choose its colours. Its click handler, a BufferSecondsAction or a
 * SettingChangeAction, is remembered in the composer and rebuilt only when its value or the
 * context changes. Those handlers write the new value into the same states, and the memory
 * estimate at the end reads the length and quality states the chips use.
 */
package app.actions;

import app.callbacks.FormatUtils;

import android.content.Context;

import java.util.Iterator;

import app.capture.CaptureAspect;
import app.capture2.EncoderSettings;
import app.snapback.ui.ClipboardScreensKt;
import o0.i2_2;

/**
 * The fields hold the three selection states shared with the click handlers, the context each
 * handler saves through, and whether audio is counted in the memory estimate.
 */
public final class QualitySettingsCard implements h6.f_2 {
    public final boolean captureAudio;
    public final Context context;
    public final o0.y0_2 lengthState;
    public final o0.y0_2 qualityState;
    public final o0.y0_2 aspectState;

    public QualitySettingsCard(boolean captureAudio, Context context, o0.y0_2 lengthState,
                               o0.y0_2 qualityState, o0.y0_2 aspectState) {
        this.captureAudio  = captureAudio;
        this.context       = context;
        this.lengthState   = lengthState;
        this.qualityState  = qualityState;
        this.aspectState   = aspectState;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        y.u_2 settingsCardScope = (y.u_2) receiver;
        o0.p_2 composer = (o0.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();

        // One alignment value, passed to all three row policies.
        a1.g_2 alignment = a1.b_2.m;
        i6.i.e("$this$SettingsCard", settingsCardScope);
        // Same skip test as the other cards: when the masked flags equal 16 and composer.D() is
        // true, only composer.R() runs.
        if ((changedFlags & 17) != 16 || !composer.D()) {
            l0.b1_2.b("Save length", null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(12), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3078, 0, 131058);
            // The value 8 goes to spacedBy and to each chip's modifiers below, so changing it
            // changes all three rows.
            float spacing = 8;
            y.f_2 spacedBy = new y.f_2(spacing);
            // These steps open a row node. When composer.O is set, a new node is made from
            // nodeFactory; otherwise composer.i0() reuses the existing one. The policy, local map,
            // key hash and modifier are then written into the node, in that order.
            a1.p_2 rowModifier = m1.u_2.u(m1.u_2.x(composer));
            y.f0_2 rowPolicy = y.e0_2.a(spacedBy, alignment, composer, 6);
            int compositeKey = composer.P;
            o0.j1_2 localMap = composer.m();
            a1.p_2 materialized = a1.a_2.c(rowModifier, composer);
            x1.g_2.c.getClass();
            x1.n_2 nodeFactory = x1.f_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            o0.d_2.Q(x1.f_2.e, rowPolicy, composer);
            o0.d_2.Q(x1.f_2.d, localMap, composer);
            x1.e_2 keyHashSetter = x1.f_2.f;
            // The key hash is written only for a new node or when the value the composer returns
            // differs from compositeKey.
            if (composer.O || !i6.i.a(composer.M(), compositeKey)) {
                FormatUtils.updateHash(compositeKey, composer, compositeKey, keyHashSetter);
            }
            o0.d_2.Q(x1.f_2.c, materialized, composer);

            // Save length choices
            composer.W(99756289);
            // The save lengths are fixed at 15, 30 and 60 seconds. If the stored length matches
            // none of them, no chip is shown as selected.
            Iterator iterator = v5.l_2.b0(new Integer[]{15, 30, 60}).iterator();
            o0.y0_2 lengthState;
            a1.m_2 baseModifier;
            h5.e_2 shape;
            Context context;
            o0.s0_2 emptyValue;
            // Shape, base modifier, state, empty marker and context are assigned before the exit
            // test, so they still hold values after the loop; the two later rows reuse them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                shape = h1.g0_2.a;
                baseModifier = a1.m_2.a;
                lengthState = this.lengthState;
                emptyValue = o0.l_2.a;
                context = this.context;
                if (!hasNext) {
                    break;
                }
                int seconds = ((Number) iterator.next()).intValue();
                // A selected chip gets the accent background with control-coloured text; the
                // others get the control background with secondary text.
                boolean selected = seconds == ((Number) lengthState.getValue()).intValue();
                String label = seconds + "s";
                long textColor = selected ? ColorPalette.controlColor : ColorPalette.secondaryTextColor;
                long fontSize = ClipboardScreensKt.textSize(13);
                a1.p_2 chip = androidx.compose.foundation.a_2.b(a.a_2.i(baseModifier, c0.e_2.a(spacing)),
                        selected ? ColorPalette.accentColor : ColorPalette.controlColor, shape);
                // Each chip's remembered handler sits in its own group, which composer.q(false)
                // closes after the handler is fetched.
                composer.W(-1746271574);
                // Using | rather than || makes sure composer.d and composer.h are both called on
                // every pass. A new BufferSecondsAction is stored when either reports a change or
                // nothing has been remembered yet.
                boolean changed = composer.d(seconds) | composer.h(context);
                Object remembered = composer.M();
                if (changed || remembered == emptyValue) {
                    remembered = new BufferSecondsAction(seconds, context, lengthState);
                    composer.f0(remembered);
                }
                h6.a_2 onClick = (h6.a_2) remembered;
                composer.q(false);
                l0.b1_2.b(label,
                        androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(chip, false, null,
                        onClick, 7), 14, spacing), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056);
            }
            // These two calls match the W call before the loop and the node opened above it. Every
            // row repeats this pairing.
            composer.q(false);
            composer.q(true);

            long labelColor = ColorPalette.secondaryTextColor;
            long labelSize = ClipboardScreensKt.textSize(12);
            // The length state is kept here for the memory estimate at the end of the card.
            i2_2 lengthValue = lengthState;
            l0.b1_2.b("Video quality", null, labelColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            y.f_2 spacedBy2 = new y.f_2(spacing);
            a1.p_2 rowModifier2 = m1.u_2.u(m1.u_2.x(composer));
            y.f0_2 rowPolicy2 = y.e0_2.a(spacedBy2, alignment, composer, 6);
            int compositeKey2 = composer.P;
            o0.j1_2 localMap2 = composer.m();
            a1.p_2 materialized2 = a1.a_2.c(rowModifier2, composer);
            x1.g_2.c.getClass();
            x1.n_2 nodeFactory2 = x1.f_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory2);
            } else {
                composer.i0();
            }
            o0.d_2.Q(x1.f_2.e, rowPolicy2, composer);
            o0.d_2.Q(x1.f_2.d, localMap2, composer);
            x1.e_2 keyHashSetter2 = x1.f_2.f;
            if (composer.O || !i6.i.a(composer.M(), compositeKey2)) {
                FormatUtils.updateHash(compositeKey2, composer, compositeKey2, keyHashSetter2);
            }
            o0.d_2.Q(x1.f_2.c, materialized2, composer);

            // Video quality choices
            composer.W(804806213);
            // There is one chip per EncoderSettings entry, in declaration order. Selection is
            // decided by identity with the state's current value.
            Iterator qualities = EncoderSettings.entries.iterator();
            o0.y0_2 qualityState;
            while (true) {
                boolean hasNext = qualities.hasNext();
                qualityState = this.qualityState;
                if (!hasNext) {
                    break;
                }
                EncoderSettings quality = (EncoderSettings) qualities.next();
                boolean selected = quality == (EncoderSettings) qualityState.getValue();
                String label = quality.label;
                long textColor = selected ? ColorPalette.controlColor : ColorPalette.secondaryTextColor;
                long fontSize = ClipboardScreensKt.textSize(13);
                a1.p_2 chip = androidx.compose.foundation.a_2.b(a.a_2.i(baseModifier, c0.e_2.a(spacing)),
                        selected ? ColorPalette.accentColor : ColorPalette.controlColor, shape);
                composer.W(-1746271574);
                // The handler is keyed on the quality's ordinal, together with the context.
                boolean changed = composer.d(quality.ordinal()) | composer.h(context);
                Object remembered = composer.M();
                if (changed || remembered == emptyValue) {
                    // Mode 3 sets the quality state and saves the enum name under capture_quality.
                    remembered = new SettingChangeAction(quality, context, qualityState, 3);
                    composer.f0(remembered);
                }
                h6.a_2 onClick = (h6.a_2) remembered;
                composer.q(false);
                l0.b1_2.b(label,
                        androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(chip, false, null,
                        onClick, 7), 14, spacing), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056);
            }
            composer.q(false);
            composer.q(true);

            long hintColor = ColorPalette.secondaryTextColor;
            long hintSize = ClipboardScreensKt.textSize(10);
            i2_2 qualityValue = qualityState;
            l0.b1_2.b("Lower settings leave more power for your game to use.", null, hintColor, hintSize, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            l0.b1_2.b("Clip format", null, hintColor, ClipboardScreensKt.textSize(12), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3078, 0, 131058);
            y.f_2 spacedBy3 = new y.f_2(spacing);
            a1.p_2 rowModifier3 = m1.u_2.u(m1.u_2.x(composer));
            y.f0_2 rowPolicy3 = y.e0_2.a(spacedBy3, alignment, composer, 6);
            int compositeKey3 = composer.P;
            o0.j1_2 localMap3 = composer.m();
            a1.p_2 materialized3 = a1.a_2.c(rowModifier3, composer);
            x1.g_2.c.getClass();
            x1.n_2 nodeFactory3 = x1.f_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory3);
            } else {
                composer.i0();
            }
            o0.d_2.Q(x1.f_2.e, rowPolicy3, composer);
            o0.d_2.Q(x1.f_2.d, localMap3, composer);
            x1.e_2 keyHashSetter3 = x1.f_2.f;
            if (composer.O || !i6.i.a(composer.M(), compositeKey3)) {
                FormatUtils.updateHash(compositeKey3, composer, compositeKey3, keyHashSetter3);
            }
            o0.d_2.Q(x1.f_2.c, materialized3, composer);

            // Clip format choices
            composer.W(-891215392);
            // The clip format row follows the same pattern, with one chip per CaptureAspect entry.
            for (CaptureAspect aspect : CaptureAspect.entries) {
                o0.y0_2 aspectState = this.aspectState;
                boolean selected = aspect == (CaptureAspect) aspectState.getValue();
                String label = aspect.label;
                long textColor = selected ? ColorPalette.controlColor : ColorPalette.secondaryTextColor;
                long fontSize = ClipboardScreensKt.textSize(13);
                a1.p_2 chip = androidx.compose.foundation.a_2.b(a.a_2.i(baseModifier, c0.e_2.a(spacing)),
                        selected ? ColorPalette.accentColor : ColorPalette.controlColor, shape);
                composer.W(-1746271574);
                // The ordinal check runs first here, but | still calls both checks.
                boolean ordinalChanged = composer.d(aspect.ordinal());
                boolean changed = composer.h(context) | ordinalChanged;
                Object remembered = composer.M();
                if (changed || remembered == emptyValue) {
                    // Mode 4 takes the default branch. Besides saving the aspect, it publishes a
                    // RESHAPING snapshot and sends a refresh intent to CaptureService.
                    remembered = new SettingChangeAction(aspect, context, aspectState, 4);
                    composer.f0(remembered);
                }
                h6.a_2 onClick = (h6.a_2) remembered;
                composer.q(false);
                l0.b1_2.b(label,
                        androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(chip, false, null,
                        onClick, 7), 14, spacing), textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131056);
            }
            composer.q(false);
            composer.q(true);
            l0.b1_2.b("Portrait and Square crop the middle of your game instead of squishing it. Changing format while watching stops it -- tap Start Watching to pick up the new format.",
                    null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058);

            // Memory estimate: clamped bitrate over the buffer length, plus audio when enabled
            int bufferSeconds = ((Number) lengthValue.getValue()).intValue();
            // Quality is read from the same state the quality chips write, so the estimate follows
            // the current selection.
            EncoderSettings quality = (EncoderSettings) qualityValue.getValue();
            i6.i.e("quality", quality);
            int width = quality.width;
            // Bits per second come from width times width*9/16, times frameRate, times
            // bitsPerPixel. The result is clamped by m.c_2.x to the range 2,000,000 to 12,000,000,
            // then divided by 8 to get bytes. Height is always taken as 16:9 from the width. For
            // example, a product of 15,000,000 is capped at 12,000,000, giving 1,500,000 B/s.
            long bytesPerSecond = (int) m.c_2.x((long) ((long) width * (width * 9 / 16) * quality.frameRate
                    * quality.bitsPerPixel), 2000000L, 12000000L) / 8L;
            // Example: 1280*720*30 fps*0.1 = 2,764,800 bits/s, or 345,600 B/s. Over 30 s with 2
            // copies that is 20,736,000 B, shown as 19 MB. When captureAudio is true, 30*24000*2 =
            // 1,440,000 B is added, giving 21 MB. Integer division means anything under 1 MiB
            // shows 0.
            long secondsLong = bufferSeconds;
            // Two copies are counted for each buffered second. Audio adds a flat 24,000 bytes per
            // second per copy.
            long copies = 2;
            l0.b1_2.b("Uses about " + (bytesPerSecond * secondsLong * copies
                    + (this.captureAudio ? secondsLong * 24000L * copies : 0L)) / 1048576 + " MB of memory",
                    null, ColorPalette.textColor, ClipboardScreensKt.textSize(12), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131058);
        } else {
            composer.R();
        }
        return u5.l_2.a;
    }
}
