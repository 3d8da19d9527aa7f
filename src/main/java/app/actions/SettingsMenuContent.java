/*
 * Draws one of two Compose contents selected by kind, reading the composer and changed flags from
 * the invoke arguments. The menu path wraps each of its three lambdas in a ResetAndRunAction with
 * the clipCount state, stores each wrapper through the composer, and passes it to an l0.e_2.b
 * item. The card path formats storage used and a clip-count sentence, then draws a delete-all
 * label whose color and clickability depend on the count and the deleting state.
 */
package app.actions;

import java.util.Arrays;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.snapback.ui.ClipboardScreensKt;

/**
 * Composable content chosen by kind: 0 is the clip dropdown menu, 1 is the storage settings card.
 * In kind 0, sizeBytes, deleting and onDelete hold the send, more and delete lambdas, and
 * clipCount the menu's open state.
 */
public final class SettingsMenuContent implements Function3 {
    public final int kind;

    public Object sizeBytes;
    public Object deleting;
    public Object onDelete;
    public MutableState clipCount;

    /**
     * Field types differ by constructor: here the three Object fields hold Function0 values, while
     * the other constructor fills them with MutableState, and invoke casts them according to kind.
     */
    public SettingsMenuContent(Function0 sendLambda, Function0 moreLambda, Function0 deleteLambda, MutableState clipCount) {
        this.kind = 0;
        this.sizeBytes = sendLambda;
        this.deleting = moreLambda;
        this.onDelete = deleteLambda;
        this.clipCount = clipCount;
    }

    public SettingsMenuContent(MutableState clipCount, MutableState sizeBytes, MutableState deleting, MutableState onDelete) {
        this.kind = 1;
        this.clipCount = clipCount;
        this.sizeBytes = sizeBytes;
        this.deleting = deleting;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {

        Object remembered;

        Function0 deleteLambda;
        Function0 moreLambda;
        Function0 sendLambda;
        int flags;
        y.u_2 scope;
        o0.p_2 composer;

        switch (this.kind) {
            case 0:
                scope = (y.u_2) receiver;
                composer = (o0.p_2) composerArg;
                flags = (((Number) changedArg).intValue());
                deleteLambda = (Function0) this.onDelete;
                moreLambda = (Function0) this.deleting;
                sendLambda = (Function0) this.sizeBytes;
                i6.i.e("$this$DropdownMenu", scope);

                boolean changed;
                o0.s0_2 empty;

                // When flags has bit 16 set, bit 1 clear and composer.D() true, only composer.R()
                // runs and nothing is drawn. For example, flags 18 skips, while 17 or 0 draws.
                if ((flags & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    w0.a_2 send = ActionLambdas.sendLambda;
                    composer.W(-1633490746);
                    changed = composer.f(sendLambda);
                    remembered = composer.M();
                    empty = o0.l_2.a;
                    // A new wrapper is built when composer.f reports sendLambda as changed, or
                    // when the value from composer.M equals o0.l_2.a. Otherwise the object from
                    // composer.M is used as is.
                    if (changed || remembered == empty) {
                        // Each item passes its own kind, 5, 6 or 7, along with the same clipCount
                        // state cast to o0.y0_2.
                        remembered = new ResetAndRunAction(sendLambda::invoke, (o0.y0_2) this.clipCount, 5);
                        composer.f0(remembered);
                    }
                    // Each composer.W call is matched by composer.q(false) before its item is
                    // drawn.
                    composer.q(false);
                    Function0 onSend = (Function0) remembered;

                    l0.e_2.b(send, onSend, null, ActionLambdas.sendIconLambda, false, null, null, composer, 3078);
                    w0.a_2 more = ActionLambdas.moreLambda;
                    composer.W(-1633490746);
                    changed = composer.f(moreLambda);
                    remembered = composer.M();

                    // Same check as for send, keyed on moreLambda; empty is reused from the first
                    // item.
                    if (changed || remembered == empty) {
                        remembered = new ResetAndRunAction(moreLambda::invoke, (o0.y0_2) this.clipCount, 6);
                        composer.f0(remembered);
                    }
                    composer.q(false);

                    l0.e_2.b(more, (Function0) remembered, null, ActionLambdas.openInFullLambda, false, null, null, composer, 3078);

                    w0.a_2 delete = ActionLambdas.deleteLambda;
                    composer.W(-1633490746);
                    changed = composer.f(deleteLambda);
                    remembered = composer.M();
                    if (changed || remembered == empty) {
                        remembered = new ResetAndRunAction(deleteLambda::invoke, (o0.y0_2) this.clipCount, 7);
                        composer.f0(remembered);
                    }

                    composer.q(false);
                    l0.e_2.b(delete, (Function0) remembered, null, ActionLambdas.progressLambda, false, null, null, composer, 3078);
                }
                return Unit.INSTANCE;

            default:
                scope = (y.u_2) receiver;
                composer = (o0.p_2) composerArg;
                flags = (((Number) changedArg).intValue());
                MutableState deleting = (MutableState) this.deleting;
                // On this path deleting must hold a non-null Boolean and sizeBytes a Number.
                MutableState sizeState = (MutableState) this.sizeBytes;

                i6.i.e("$this$SettingsCard", scope);

                if ((flags & 17) == 16 && composer.D()) {
                    composer.R();
                } else {
                    // clipCount may hold null, which the summary shows as still counting.
                    Integer clipTotal = (Integer) this.clipCount.getValue();
                    long bytes = ((Number) sizeState.getValue()).longValue();
                    // Storage used, shown as KB, MB or GB
                    String size = bytes < 1048576 ? String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1)) : bytes < 1073741824 ? String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0)}, 1)) : String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E9d)}, 1));
                    // A null count gives the counting text and 0 gives the empty text. Otherwise
                    // the sentence shows the count with clip for exactly 1 and clips for any other
                    // number, then the size, e.g. 3 clips · 5.0 MB.
                    String summary = clipTotal == null ? "Counting…" : clipTotal.intValue() == 0 ? "No clips saved yet." : "Snapback is holding " + clipTotal + " " + (clipTotal.intValue() == 1 ? "clip" : "clips") + " · " + size;
                    long textColor = ColorPalette.textColor;
                    long fontSize = ClipboardScreensKt.textSize(14);
                    l2.k_2 fontWeight = l2.k_2.g;
                    l0.b1_2.b(summary, null, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    long captionColor = ColorPalette.secondaryTextColor;
                    String warning = "Clips live in your headset's Gallery under DCIM/Snapback. Deleting them here removes them from the Gallery too.";
                    l0.b1_2.b(warning, null, captionColor, ClipboardScreensKt.textSize(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    boolean deletingNow = ((Boolean) deleting.getValue()).booleanValue();
                    String label = deletingNow ? "Deleting…" : "Delete all clips";
                    long labelColor = captionColor;
                    Integer countForColor = (Integer) this.clipCount.getValue();
                    // A null count is treated as 0 here, so the label stays in the secondary color
                    // while counting.
                    int colorCount = countForColor != null ? countForColor.intValue() : 0;
                    // The label uses accentColor only when clips exist and no delete is running.
                    // Otherwise it keeps secondaryTextColor.
                    if (colorCount != 0 && !deletingNow) {
                        labelColor = ColorPalette.accentColor;
                    }

                    long labelSize = ClipboardScreensKt.textSize(13);
                    c0.d_2 corner = c0.e_2.a(8);
                    a1.p_2 bgMod = androidx.compose.foundation.a_2.b(a.a_2.i(a1.m_2.a, corner), ColorPalette.controlColor, h1.g0_2.a);
                    Integer countForClick = (Integer) this.clipCount.getValue();
                    int clickCount = countForClick != null ? countForClick.intValue() : 0;
                    // The label is clickable only when the count is above 0 and no delete is
                    // running; a null count disables it.
                    boolean clickable = clickCount > 0 && !((Boolean) deleting.getValue()).booleanValue();

                    composer.W(5004770);
                    MutableState confirm = (MutableState) this.onDelete;
                    Object rememberedDelete = composer.M();
                    // Unlike the menu items, this wrapper is built only when composer.M returns
                    // o0.l_2.a, with no change check. It is SimpleActions kind 10, which falls to
                    // its default branch: it plays the click and sets the onDelete state to true.
                    if (rememberedDelete == o0.l_2.a) {
                        rememberedDelete = new SimpleActions(confirm, 10);
                        composer.f0(rememberedDelete);
                    }
                    Function0 onDeleteAll = (Function0) rememberedDelete;
                    composer.q(false);

                    l0.b1_2.b(label, androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.f(bgMod, clickable, null, onDeleteAll, 6), 14, 10), labelColor, labelSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024);
                }
                return Unit.INSTANCE;
        }
    }

}
