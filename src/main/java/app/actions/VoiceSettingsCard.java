/*
 * On each draw the card reads $listening and $phrase. It builds or reuses two SettingUpdater
 * callbacks, modes 3 and 4, that hold those same state objects, and hands them to the toggle row
 * and the text field. Toggling and typing are handled by those callbacks, not by this class. The
 * card then draws the model status and a fixed offline note.
 */
package app.actions;

import android.content.Context;

import app.snapback.ui.ClipboardScreensKt;

/**
 * Card body for phrase listening. It shows a toggle bound to $listening and a phrase field
 * bound to $phrase, then the voice model status and an offline note.
 */
public final class VoiceSettingsCard implements h6.f_2 {
    public final Context $context;
    public final o0.y0_2 $listening;
    public final o0.y0_2 $phrase;

    public VoiceSettingsCard(Context context, o0.y0_2 listening, o0.y0_2 phrase) {
        this.$context = context;
        this.$listening = listening;
        this.$phrase = phrase;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        y.u_2 scope = (y.u_2) receiver;
        o0.p_2 composer = (o0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i6.i.e("$this$SettingsCard", scope);
        // With changed 16, 16 & 0x11 is 16, so nothing is redrawn when composer.D() is true. With
        // changed 17, 17 & 0x11 is 17, so the body runs.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            o0.y0_2 listenState = this.$listening;
            // A non-Boolean value fails here with ClassCastException, and a null value fails on
            // unboxing with NullPointerException.
            boolean listening = (Boolean) listenState.getValue();
            composer.W(-1633490746);
            Context context = this.$context;
            boolean contextChanged = composer.h(context);
            Object rememberedToggle = composer.M();
            o0.s0_2 empty = o0.l_2.a;
            // The toggle callback is rebuilt only when composer.h(context) is true or the stored
            // value equals o0.l_2.a. The listening value is not part of that test, because the
            // callback keeps the state object rather than its value.
            if (contextChanged || rememberedToggle == empty) {
                rememberedToggle = new SettingUpdater(3, context, listenState);
                composer.f0(rememberedToggle);
            }
            h6.c_2 onToggle = (h6.c_2) rememberedToggle;
            composer.q(false);
            ClipboardScreensKt.toggleRow("Listen for a phrase", listening, onToggle, composer, 6);
            // Read once and used for both captions.
            long captionColor = ColorPalette.secondaryTextColor;
            l0.b1_2.b("Say this to save a clip:", null, captionColor, ClipboardScreensKt.textSize(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            o0.y0_2 phraseState = this.$phrase;
            // The phrase state must hold an m2.u_2, which is passed directly to d0.k_2.b as the
            // field's value.
            m2.u_2 phrase = (m2.u_2) phraseState.getValue();
            g2.j0 textStyle = new g2.j0(ColorPalette.getSecondaryTextColor(), ClipboardScreensKt.textSize(13), null, 0L, 0, 0L, 16777212);
            h1.n0_2 cursorBrush = new h1.n0_2(ColorPalette.accentColor);
            a1.p_2 fieldModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(a.a_2.i(androidx.compose.foundation.layout.c_2.d(a1.m_2.a,
                    1.0F), c0.e_2.a(8)), ColorPalette.controlColor, h1.g0_2.a), 12, 10);
            composer.W(-1633490746);
            boolean phraseContextChanged = composer.h(context);
            Object rememberedPhrase = composer.M();
            // Same reuse rule as the toggle, with its own slot read after the toggle's.
            if (phraseContextChanged || rememberedPhrase == empty) {
                rememberedPhrase = new SettingUpdater(4, context, phraseState);
                composer.f0(rememberedPhrase);
            }
            h6.c_2 onPhraseChange = (h6.c_2) rememberedPhrase;
            composer.q(false);
            d0.k_2.b(phrase, onPhraseChange, fieldModifier, false, textStyle, null, null, true, 0, 0, null, null, cursorBrush, null, composer, 100663296);
            // Passes 0 as the changed value, while ReducerFunction variant 2 passes o0.d_2.U(1) to
            // the same call.
            ClipboardScreensKt.showVoiceModelStatus(0, composer);
            l0.b1_2.b("Runs offline on the headset. Nothing is sent anywhere. Plain, common words work better than made-up ones. The offline model is much more accurate on ordinary English.",
                    null, captionColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        return u5.l_2.a;
    }
}
