package app.actions;

import android.content.Context;

import app.snapback.ui.ClipboardScreensKt;
import clips.ClipInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

/**
 * The clip grid's item content (scope, index, composer, changed): the card of the clip at the
 * index. A tap opens it (with the tutorial's OPEN_CLIP step); its menu sends, opens or deletes it.
 * While the tutorial waits for OPEN_CLIP, the first card is highlighted.
 */
public final class LazyItemContent implements Function4 {
    public final ArrayList clips;
    public final boolean focused;
    public final OnboardingStep step;
    public final h6.c_2 onPick;
    public final Context context;
    public final h6.c_2 onDelete;

    public LazyItemContent(ArrayList clips, boolean focused, OnboardingStep step, h6.c_2 onPick, Context context, h6.c_2 onDelete) {
        this.clips = clips;
        this.focused = focused;
        this.step = step;
        this.onPick = onPick;
        this.context = context;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        o0.p_2 composer = (o0.p_2) composerArg;
        ClipInfo clip = (ClipInfo) this.clips.get((Integer) index);
        Function1 pick = this.onPick::h;
        ClipShareAction open = new ClipShareAction(pick, clip, 0);
        ClipShareAction send = new ClipShareAction(this.context, clip, 3);
        ClipShareAction more = new ClipShareAction(pick, clip, 2);
        ClipShareAction delete = new ClipShareAction((Function1) this.onDelete::h, clip, 1);
        boolean highlighted = this.focused && this.step == OnboardingStep.OPEN_CLIP && (Integer) index == 0;
        a1.p_2 frame = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.a_2.b(
                a.a_2.i(a1.m_2.a, c0.e_2.a(10)), highlighted ? ColorPalette.accentColor : ColorPalette.backgroundColor, h1.g0_2.a), 3, 3);
        x1.d0_2.start(composer, 733328855, new y.BoxPolicy(a1.b_2.d), frame);
        ClipboardScreensKt.ImagePreviewCard(clip, open::invoke, send::invoke, more::invoke, delete::invoke, composer, 0);
        x1.d0_2.end(composer);
        return u5.l_2.a;
    }
}
