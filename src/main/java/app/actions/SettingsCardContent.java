/*
 * Draws the body of one settings card, chosen by caseIndex: 0 for the onboarding reset and
 * tutorial buttons, 1 and 2 for Boolean toggles, 3 and 4 for volume sliders, and the default case
 * for the PIN field with its New PIN button. Each body reads valueState for what it shows and
 * hands context and valueState to remembered SettingUpdater, ActionTask or StateEffect instances
 * that do the writing. The next pass then reads the changed value. Every branch may skip drawing
 * entirely, depending on the changed flags.
 */
package app.actions;

import app.callbacks.FormatUtils;

import android.content.Context;

import app.snapback.ui.ClipboardScreensKt;

public final class SettingsCardContent implements h6.f_2 {
    /**
     * Selects the card body; values above 4 and negative values all draw the PIN card.
     */
    public final int caseIndex;
    public final Context context;
    /**
     * Its type depends on caseIndex: a Boolean for 0, 1 and 2, a Number read as a float fraction
     * for 3 and 4, and a String PIN for the default case. Any other type makes the casts below
     * throw.
     */
    public final o0.y0_2 valueState;

    public SettingsCardContent(int caseIndex, Context context, o0.y0_2 valueState) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.valueState = valueState;
    }

    @Override // h6.f_2
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // These locals are shared by every branch: shape goes with each background color,
        // modifierCompanion starts each modifier chain, and empty is compared with remembered
        // values to decide whether a new handler must be built.
        h5.e_2 shape = h1.g0_2.a;
        a1.m_2 modifierCompanion = a1.m_2.a;
        u5.l_2 unit = u5.l_2.a;
        o0.s0_2 empty = o0.l_2.a;
        // Every branch casts receiver to y.u_2 and passes it to i6.i.e before anything else, then
        // returns unit whether or not it drew.
        switch (this.caseIndex) {
            case 0: {
                y.u_2 settingsCard = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", settingsCard);
                // Worked flags: with changed 16, 16 & 17 = 16, so when composer.D() is true the
                // body is skipped through composer.R(). With changed 17 or 0 the test fails and
                // the body is drawn.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    l0.b1_2.b("Reset the three-slide intro so it plays again next launch, or start the guided tutorial right now.", null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);

                    // gap (10) is also the vertical padding of both buttons below, so changing it
                    // changes both.
                    float gap = 10;
                    y.f0_2 measurePolicy = y.e0_2.a(new y.f_2(gap), a1.b_2.m, composer, 6);
                    // The hash, the composition context and the materialized modifier are read
                    // before composer.Z() and used after the composer.O branch below.
                    int currentCompositeKeyHash = composer.P;
                    o0.j1_2 currentCompositionContext = composer.m();
                    a1.p_2 materialized = a1.a_2.c(modifierCompanion, composer);
                    x1.g_2.c.getClass();
                    x1.n_2 constructor = x1.f_2.b;
                    composer.Z();
                    // composer.O chooses between composer.l(constructor) and composer.i0(), and
                    // the same flag also forces the hash update further down.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    o0.d_2.Q(x1.f_2.e, measurePolicy, composer);
                    o0.d_2.Q(x1.f_2.d, currentCompositionContext, composer);
                    x1.e_2 init = x1.f_2.f;
                    // The hash is written only when composer.O is true or the stored value differs
                    // from currentCompositeKeyHash. For example, a stored 42 against a current
                    // hash of 42, with composer.O false, skips FormatUtils.updateHash.
                    if (composer.O || !i6.i.a(composer.M(), Integer.valueOf(currentCompositeKeyHash))) {
                        FormatUtils.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, init);
                    }
                    // The materialized modifier is applied last, after the measure policy, the
                    // composition context and the hash.
                    o0.d_2.Q(x1.f_2.c, materialized, composer);

                    // textColor, fontWeight, corner and buttonColor are reused by the second
                    // button, which computes its own font size and clip.
                    long textColor = ColorPalette.textColor;
                    long fontSize = ClipboardScreensKt.textSize(13);
                    l2.k_2 fontWeight = l2.k_2.g;
                    float corner = 8;
                    a1.p_2 clipped = a.a_2.i(modifierCompanion, c0.e_2.a(corner));
                    long buttonColor = ColorPalette.controlColor;
                    a1.p_2 withBackground = androidx.compose.foundation.a_2.b(clipped, buttonColor, shape);

                    composer.W(-1633490746);
                    // The ActionTask is rebuilt only when composer.h(context) is true or the slot
                    // still holds empty; otherwise the instance stored on an earlier pass is
                    // reused as the click handler.
                    boolean changedInstance = composer.h(context);
                    Object rememberedValue = composer.M();
                    if (changedInstance || rememberedValue == empty) {
                        // Code 6 belongs to the "Show onboarding next launch" button and code 7 to
                        // "Restart tutorial now"; both get the same context and valueState.
                        rememberedValue = new ActionTask(6, context, valueState);
                        composer.f0(rememberedValue);
                    }
                    h6.a_2 showOnboardingAction = (h6.a_2) rememberedValue;
                    composer.q(false);
                    // The remembered action joins the chain after the clip and background and
                    // before the padding.
                    a1.p_2 clickable = androidx.compose.foundation.a_2.f(withBackground, false, null, showOnboardingAction, 7);
                    float paddingX = 14;
                    l0.b1_2.b("Show onboarding next launch", androidx.compose.foundation.layout.a_2.e(clickable, paddingX, gap), textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);

                    long restartFontSize = ClipboardScreensKt.textSize(13);
                    a1.p_2 restartBackground = androidx.compose.foundation.a_2.b(a.a_2.i(modifierCompanion, c0.e_2.a(corner)), buttonColor, shape);
                    composer.W(-1633490746);
                    boolean changedInstance2 = composer.h(context);
                    Object rememberedValue2 = composer.M();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionTask(7, context, valueState);
                        composer.f0(rememberedValue2);
                    }
                    h6.a_2 restartTutorialAction = (h6.a_2) rememberedValue2;
                    composer.q(false);
                    // This button is built in one expression, but its chain order matches the
                    // first button: clip, background, click handler, then padding.
                    l0.b1_2.b("Restart tutorial now", androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(restartBackground, false, null, restartTutorialAction, 7), paddingX, gap), textColor, restartFontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);

                    composer.q(true);
                    // The confirmation appears only while valueState holds true. This card only
                    // reads that value, and both ActionTasks receive the same state.
                    if (((Boolean) valueState.getValue()).booleanValue()) {
                        l0.b1_2.b("Done. The welcome prompt will appear as soon as you leave Settings.", null, ColorPalette.successColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    }
                }
                return unit;
            }
            case 1: {
                y.u_2 settingsCard = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", settingsCard);
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // checked is read on each pass. SettingUpdater case 0 stores the toggled value
                    // in valueState and under vibrate_on_save, so the next pass shows the new
                    // position.
                    boolean checked = ((Boolean) valueState.getValue()).booleanValue();
                    composer.W(-1633490746);
                    boolean changedInstance = composer.h(context);
                    Object rememberedValue = composer.M();
                    if (changedInstance || rememberedValue == empty) {
                        // This handler is keyed on context like the ActionTasks: a new
                        // SettingUpdater is built when composer.h(context) is true or nothing is
                        // stored yet.
                        rememberedValue = new SettingUpdater(0, context, valueState);
                        composer.f0(rememberedValue);
                    }
                    h6.c_2 onToggle = (h6.c_2) rememberedValue;
                    composer.q(false);
                    ClipboardScreensKt.toggleRow("Vibrate when a clip saves", checked, onToggle, composer, 6);
                    // The caption is drawn below the toggle on every pass, whatever the toggle's
                    // state.
                    l0.b1_2.b("Short pulse on the active controller so you feel the save without having to check the panel. Works even when the panel is out of view.", null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            case 2: {
                y.u_2 settingsCard = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", settingsCard);
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    boolean checked = ((Boolean) valueState.getValue()).booleanValue();
                    composer.W(-1633490746);
                    boolean changedInstance = composer.h(context);
                    Object rememberedValue = composer.M();
                    if (changedInstance || rememberedValue == empty) {
                        // SettingUpdater case 1 writes capture_audio, so this card differs from
                        // the vibrate card only in key, label and caption.
                        rememberedValue = new SettingUpdater(1, context, valueState);
                        composer.f0(rememberedValue);
                    }
                    h6.c_2 onToggle = (h6.c_2) rememberedValue;
                    composer.q(false);
                    ClipboardScreensKt.toggleRow("Record game audio into clips", checked, onToggle, composer, 6);
                    l0.b1_2.b("Turn this off to save clips as video only, with no sound at all.", null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                }
                return unit;
            }
            case 3: {
                y.u_2 settingsCard = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                i6.i.e("$this$SettingsCard", settingsCard);
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    a1.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    y.f0_2 measurePolicy = y.e0_2.a(y.i.d, a1.b_2.m, composer, 6);
                    int currentCompositeKeyHash = composer.P;
                    o0.j1_2 currentCompositionContext = composer.m();
                    a1.p_2 materialized = a1.a_2.c(rowModifier, composer);
                    x1.g_2.c.getClass();
                    x1.n_2 constructor = x1.f_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    o0.d_2.Q(x1.f_2.e, measurePolicy, composer);
                    o0.d_2.Q(x1.f_2.d, currentCompositionContext, composer);
                    x1.e_2 init = x1.f_2.f;
                    if (composer.O || !i6.i.a(composer.M(), Integer.valueOf(currentCompositeKeyHash))) {
                        FormatUtils.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, init);
                    }
                    o0.d_2.Q(x1.f_2.c, materialized, composer);
                    long captionColor = ColorPalette.secondaryTextColor;
                    l0.b1_2.b("Default volume when you open a clip", null, captionColor, ClipboardScreensKt.textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);

                    // The percentage truncates: 0.456 becomes (int) 45.6 = 45 and shows as "45%",
                    // while 1.0 shows as "100%".
                    l0.b1_2.b(((int) (((Number) valueState.getValue()).floatValue() * 100)) + "%", null, ColorPalette.textColor, ClipboardScreensKt.textSize(12), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

                    composer.q(true);
                    // The slider reads the same value again, bounded from 0.0 to 1.0, which is the
                    // range the percentage label assumes.
                    float volume = ((Number) valueState.getValue()).floatValue();
                    n6.a_2 range = new n6.a_2(0.0f, 1.0f);
                    long sliderColor = ColorPalette.accentColor;
                    l0.b0_2 sliderColors = l0.i0.c(sliderColor, sliderColor, ColorPalette.dimSurfaceColor, composer);

                    a1.p_2 sliderModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);

                    composer.W(5004770);
                    Object rememberedValue = composer.M();
                    // StateEffect code 5 is built only while the slot is empty and has no context
                    // key, so a new context does not replace it; it captures only valueState.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateEffect(valueState, 5);
                        composer.f0(rememberedValue);
                    }
                    h6.c_2 onValueChange = (h6.c_2) rememberedValue;
                    composer.q(false);

                    // ActionTask code 8 is keyed on context and goes in as onValueChangeFinished,
                    // while the StateEffect goes in as onValueChange.
                    composer.W(-1633490746);
                    boolean changedInstance = composer.h(context);
                    Object rememberedValue2 = composer.M();
                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionTask(8, context, valueState);
                        composer.f0(rememberedValue2);
                    }
                    h6.a_2 onValueChangeFinished = (h6.a_2) rememberedValue2;
                    composer.q(false);
                    // sliderColors is built from accentColor twice plus dimSurfaceColor, and the
                    // same recipe is used for the sound-effects slider.
                    l0.t0_2.b(volume, onValueChange, sliderModifier, false, range, onValueChangeFinished, sliderColors, null, composer, 432, 296);
                    l0.b1_2.b("Also updates whenever you adjust the volume inside a clip's own player, so it always starts where you last left it.", null, captionColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);

                }
                return unit;
            }
            case 4: {
                y.u_2 settingsCard = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                i6.i.e("$this$SettingsCard", settingsCard);
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    a1.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
                    y.f0_2 measurePolicy = y.e0_2.a(y.i.d, a1.b_2.m, composer, 6);
                    int currentCompositeKeyHash = composer.P;
                    o0.j1_2 currentCompositionContext = composer.m();

                    a1.p_2 materialized = a1.a_2.c(rowModifier, composer);
                    x1.g_2.c.getClass();
                    x1.n_2 constructor = x1.f_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    o0.d_2.Q(x1.f_2.e, measurePolicy, composer);
                    o0.d_2.Q(x1.f_2.d, currentCompositionContext, composer);
                    x1.e_2 init = x1.f_2.f;
                    if (composer.O || !i6.i.a(composer.M(), Integer.valueOf(currentCompositeKeyHash))) {
                        FormatUtils.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, init);
                    }

                    o0.d_2.Q(x1.f_2.c, materialized, composer);
                    l0.b1_2.b("Button clicks, confirmations, and alerts", null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);

                    // A volume of zero is shown as "Off" instead of "0%"
                    l0.b1_2.b(((Number) valueState.getValue()).floatValue() <= 0.0f ? "Off" : ((int) (((Number) valueState.getValue()).floatValue() * 100)) + "%", null, ColorPalette.textColor, ClipboardScreensKt.textSize(12), l2.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);

                    composer.q(true);
                    // volume is read again after the header row, so within one pass the slider and
                    // the label show the same value.
                    float volume = ((Number) valueState.getValue()).floatValue();
                    n6.a_2 range = new n6.a_2(0.0f, 1.0f);
                    long sliderColor = ColorPalette.accentColor;
                    l0.b0_2 sliderColors = l0.i0.c(sliderColor, sliderColor, ColorPalette.dimSurfaceColor, composer);
                    a1.p_2 sliderModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);

                    composer.W(5004770);
                    Object rememberedValue = composer.M();
                    if (rememberedValue == empty) {
                        // The wiring matches the clip volume card, but with StateEffect code 6 and
                        // ActionTask code 9, so each slider gets its own handlers.
                        rememberedValue = new StateEffect(valueState, 6);
                        composer.f0(rememberedValue);
                    }
                    h6.c_2 onValueChange = (h6.c_2) rememberedValue;
                    composer.q(false);
                    composer.W(-1633490746);

                    boolean changedInstance = composer.h(context);
                    Object rememberedValue2 = composer.M();

                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionTask(9, context, valueState);
                        composer.f0(rememberedValue2);
                    }
                    h6.a_2 onValueChangeFinished = (h6.a_2) rememberedValue2;
                    composer.q(false);
                    l0.t0_2.b(volume, onValueChange, sliderModifier, false, range, onValueChangeFinished, sliderColors, null, composer, 432, 296);
                }
                return unit;
            }
            default: {
                y.u_2 settingsCard = (y.u_2) receiver;
                o0.p_2 composer = (o0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                i6.i.e("$this$SettingsCard", settingsCard);
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // The warning caption is drawn before the row that holds the field and the New
                    // PIN button.
                    l0.b1_2.b("Whoever has this PIN can open your phone page and see your clips, so only share it with people you trust.", null, ColorPalette.secondaryTextColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    a1.g_2 verticalAlignment = a1.b_2.n;

                    float corner = 8;
                    // corner (8) is both the spacing argument of this measure policy and the
                    // argument of c0.e_2.a for the field and button clips.
                    y.f0_2 measurePolicy = y.e0_2.a(new y.f_2(corner), verticalAlignment, composer, 54);
                    int currentCompositeKeyHash = composer.P;
                    o0.j1_2 currentCompositionContext = composer.m();
                    a1.p_2 materialized = a1.a_2.c(modifierCompanion, composer);

                    x1.g_2.c.getClass();
                    x1.n_2 constructor = x1.f_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    o0.d_2.Q(x1.f_2.e, measurePolicy, composer);
                    o0.d_2.Q(x1.f_2.d, currentCompositionContext, composer);
                    x1.e_2 init = x1.f_2.f;

                    if (composer.O || !i6.i.a(composer.M(), Integer.valueOf(currentCompositeKeyHash))) {
                        FormatUtils.updateHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, init);
                    }
                    o0.d_2.Q(x1.f_2.c, materialized, composer);
                    // The field shows valueState directly, so it displays whatever SettingUpdater
                    // case 2 last stored, which is built only from typed digits.
                    String pin = (String) valueState.getValue();
                    long textColor = ColorPalette.textColor;
                    // textStyle gives the PIN digits textColor at text size 18.
                    g2.j0 textStyle = new g2.j0(textColor, ClipboardScreensKt.textSize(18), null, ClipboardScreensKt.textSize(4), 0, 0L, 16777084);
                    long accentColor = ColorPalette.accentColor;
                    h1.n0_2 cursorBrush = new h1.n0_2(accentColor);
                    a1.p_2 fieldClip = a.a_2.i(y.g0_2.a(), c0.e_2.a(corner));
                    long controlColor = ColorPalette.controlColor;
                    a1.p_2 fieldBackground = androidx.compose.foundation.a_2.b(fieldClip, controlColor, shape);
                    float paddingY = 10;
                    // The field gets 12 horizontal padding, while the "New PIN" button below uses
                    // 14 with the same vertical paddingY.
                    a1.p_2 fieldModifier = androidx.compose.foundation.layout.a_2.e(fieldBackground, 12, paddingY);
                    composer.W(-1633490746);

                    boolean changedInstance = composer.h(context);
                    Object rememberedValue = composer.M();
                    if (changedInstance || rememberedValue == empty) {
                        // SettingUpdater case 2 filters each typed change down to digits and saves
                        // through AppConfig only when the result has exactly 6 characters.
                        rememberedValue = new SettingUpdater(2, context, valueState);
                        composer.f0(rememberedValue);
                    }
                    h6.c_2 onPinChange = (h6.c_2) rememberedValue;
                    composer.q(false);

                    // The field gets the remembered handler, the styled modifier and the accent
                    // cursor brush; its text color and size come from textStyle.
                    d0.k_2.a(pin, onPinChange, fieldModifier, false, textStyle, null, null, true, 0, 0, null, null, cursorBrush, null, composer, 100663296);
                    long fontSize = ClipboardScreensKt.textSize(12);
                    l2.k_2 fontWeight = l2.k_2.g;

                    a1.p_2 buttonBackground = androidx.compose.foundation.a_2.b(a.a_2.i(modifierCompanion, c0.e_2.a(corner)), controlColor, shape);

                    composer.W(-1633490746);
                    boolean changedInstance2 = composer.h(context);
                    Object rememberedValue2 = composer.M();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        // ActionTask code 10 drives the New PIN button and gets the same context
                        // and valueState as the field's handler.
                        rememberedValue2 = new ActionTask(10, context, valueState);
                        composer.f0(rememberedValue2);
                    }
                    h6.a_2 newPinAction = (h6.a_2) rememberedValue2;
                    composer.q(false);
                    // The New PIN label uses text size 12, smaller than the 13 of the onboarding
                    // buttons.
                    l0.b1_2.b("New PIN", androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(buttonBackground, false, null, newPinAction, 7), 14, paddingY), textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);

                    composer.q(true);
                    // This is the same 6-character rule as the save check in SettingUpdater, so
                    // the two must change together. For example, "12345" shows this warning and is
                    // not saved, while "123456" is saved and hides it.
                    if (((String) valueState.getValue()).length() != 6) {
                        l0.b1_2.b("Needs to be exactly 6 digits.", null, accentColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    }
                }
                return unit;
            }
        }
    }
}
