package app.actions;

import app.callbacks.FormatUtils;

/**
 * Drag pill made of a track, a fill whose height share comes from $progress, and a handle moved
 * by OffsetAnimation. Drag handling is built from $onProgress, the pill's length in pixels and
 * $counter.
 */
public final class AnimatedPanel implements h6.f_2 {
    public final float $lengthDp;
    public final h6.c_2 $onProgress;
    public final float $handleDp;
    public final o0.c1_2 $counter;
    public final float $progress;

    public AnimatedPanel(float lengthDp, h6.c_2 onProgress, float handleDp, o0.c1_2 counter, float progress) {
        this.$lengthDp = lengthDp;
        this.$onProgress = onProgress;
        this.$handleDp = handleDp;
        this.$counter = counter;
        this.$progress = progress;
    }

    // Reports the remaining share of the drag distance and bumps the counter
    public static final void reportDragProgress(h6.c_2 onProgress, float fullDistance, o0.c1_2 counter, float position) {
        // With fullDistance 200 and position 50 the value is 1 - 0.25 = 0.75, before m.c_2.v
        // with 0 and 1. A fullDistance of 0 divides a float by zero, giving infinity or NaN.
        onProgress.h(m.c_2.v(1.0f - position / fullDistance, 0.0f, 1.0f));
        // The counter goes up by exactly one on every call, whatever value was reported.
        counter.h(counter.g() + 1);
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        r.t_2 scope = (r.t_2) receiver;
        o0.p_2 composer = (o0.p_2) composerArg;
        i6.i.e("$this$AnimatedVisibility", scope);
        s2.b_2 density = (s2.b_2) composer.k(y1.e1_2.f);
        float lengthDp = this.$lengthDp;
        // The pixel values are taken from the density read from the composer. The drag handler and
        // the offset get px, while the modifiers keep dp.
        float lengthPx = density.x(lengthDp);
        float handleDp = this.$handleDp;
        float handlePx = density.x(handleDp);
        a1.p_2 sized = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.g(a1.m_2.a, 0.0F,
                0.0F, 0.0F, 8, 7), 32, lengthDp);
        float radius = 999;
        a1.p_2 clipped = a.a_2.i(sized, c0.e_2.a(radius));
        long pillColor = h1.r_2.b(ColorPalette.surfaceColor, 0.92F);
        h5.e_2 shape = h1.g0_2.a;
        a1.p_2 background = androidx.compose.foundation.a_2.b(clipped, pillColor, shape);
        composer.W(-1746271574);
        h6.c_2 onProgress = this.$onProgress;
        // The drag handler is rebuilt only when onProgress or lengthPx changes, or when the
        // slot equals o0.l_2.a.
        boolean changed = composer.f(onProgress) | composer.c(lengthPx);
        Object rememberedDrag = composer.M();
        o0.s0_2 empty = o0.l_2.a;
        if (changed || rememberedDrag == empty) {
            rememberedDrag = new SheetDragHandler(onProgress, lengthPx, this.$counter, null);
            composer.f0(rememberedDrag);
        }
        h6.e_2 dragHandler = (h6.e_2) rememberedDrag;
        composer.q(false);
        u5.l_2 unit = u5.l_2.a;
        a1.p_2 draggable = r1.x_2.a(background, unit, dragHandler);
        v1.f0_2 measurePolicy = y.n_2.e(a1.b_2.d, false);
        int keyHash = composer.P;
        o0.j1_2 localScope = composer.m();
        a1.p_2 materialized = a1.a_2.c(draggable, composer);
        x1.n_2 factory = x1.f_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.i0();
        }
        o0.d_2.Q(x1.f_2.e, measurePolicy, composer);
        o0.d_2.Q(x1.f_2.d, localScope, composer);
        x1.e_2 setKeyHash = x1.f_2.f;
        if (composer.O || !i6.i.a(composer.M(), keyHash)) {
            FormatUtils.updateHash(keyHash, composer, keyHash, setKeyHash);
        }
        o0.d_2.Q(x1.f_2.c, materialized, composer);
        a1.h_2 trackAlignment = a1.b_2.k;
        androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
        a1.p_2 track = androidx.compose.foundation.layout.c_2.d(box.a(trackAlignment), 1.0F);
        float progress = this.$progress;
        // The fill share is $progress passed through m.c_2.v with 0 and 1. The same raw value
        // feeds OffsetAnimation as its progress.
        a1.p_2 fill = a.a_2.i(androidx.compose.foundation.layout.c_2.b(track, m.c_2.v(progress, 0.0F, 1.0F)), c0.e_2.a(radius));
        long handleColor = ColorPalette.getSecondaryTextColor();
        y.n_2.a(androidx.compose.foundation.a_2.b(fill, h1.r_2.b(handleColor, 0.35F), shape), composer, 0);
        a1.p_2 handle = box.a(a1.b_2.e);
        composer.W(-1746271574);
        // A change to progress, lengthPx or handlePx rebuilds the offset. With factor 0.5,
        // lengthPx 40 and handlePx 100 the value is (int)(-60 * 0.5) = -30.
        boolean offsetChanged = composer.c(progress) | composer.c(lengthPx) | composer.c(handlePx);
        Object rememberedOffset = composer.M();
        if (offsetChanged || rememberedOffset == empty) {
            rememberedOffset = new OffsetAnimation(progress, lengthPx, handlePx);
            composer.f0(rememberedOffset);
        }
        h6.c_2 offset = (h6.c_2) rememberedOffset;
        composer.q(false);
        y.n_2.a(androidx.compose.foundation.a_2.b(a.a_2.i(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.b(handle,
                offset), handleDp), c0.e_2.a), handleColor, shape), composer, 0);
        composer.q(true);
        return unit;
    }
}
