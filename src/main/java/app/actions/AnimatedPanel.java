package app.actions;

import app.callbacks.FormatUtils;

/**
 * Drag pill made of a track, a fill whose width share comes from $safeTopDpF, and a handle moved
 * by OffsetAnimation. Drag handling is built from $onAnimProgress, the corner value in pixels and
 * $reflowKey.
 */
public final class AnimatedPanel implements h6.f_2 {
    public final float $previewCornerDp;
    public final h6.c_2 $onAnimProgress;
    public final float $cardPreviewHeightDp;
    public final o0.c1_2 $reflowKey;
    public final float $safeTopDpF;

    public AnimatedPanel(float f, h6.c_2 profileListener, float f2, o0.c1_2 frameCounter, float f3) {
        this.$previewCornerDp = f;
        this.$onAnimProgress = profileListener;
        this.$cardPreviewHeightDp = f2;
        this.$reflowKey = frameCounter;
        this.$safeTopDpF = f3;
    }

    // Reports the remaining share of the drag distance and bumps the counter
    public static final void reportDragProgress(h6.c_2 profileListener, float f, o0.c1_2 frameCounter, float f2) {
        // f is the full distance and f2 the current one. With f 200 and f2 50 the value is 1 -
        // 0.25 = 0.75, before m.c_2.v with 0 and 1. An f of 0 divides a float by zero, giving
        // infinity or NaN.
        profileListener.h(m.c_2.v(1.0f - f2 / f, 0.0f, 1.0f));
        // The counter goes up by exactly one on every call, whatever value was reported.
        frameCounter.h(frameCounter.g() + 1);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        r.t_2 scope = (r.t_2) obj;
        o0.p_2 composer = (o0.p_2) obj2;
        i6.i.e("$this$AnimatedVisibility", scope);
        s2.b_2 density = (s2.b_2) composer.k(y1.e1_2.f);
        float cornerDp = this.$previewCornerDp;
        // The pixel values are taken from the density read from the composer. The drag handler and
        // the offset get px, while the modifiers keep dp.
        float cornerPx = density.x(cornerDp);
        float heightDp = this.$cardPreviewHeightDp;
        float heightPx = density.x(heightDp);
        a1.p_2 sized = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.g(a1.m_2.a, 0.0F,
                0.0F, 0.0F, 8, 7), 32, cornerDp);
        float radius = 999;
        a1.p_2 clipped = a.a_2.i(sized, c0.e_2.a(radius));
        long pillColor = h1.r_2.b(ColorPalette.surfaceColor, 0.92F);
        h5.e_2 shape = h1.g0_2.a;
        a1.p_2 background = androidx.compose.foundation.a_2.b(clipped, pillColor, shape);
        composer.W(-1746271574);
        h6.c_2 onAnimProgress = this.$onAnimProgress;
        // The drag handler is rebuilt only when onAnimProgress or cornerPx changes, or when the
        // slot equals o0.l_2.a.
        boolean changed = composer.f(onAnimProgress) | composer.c(cornerPx);
        Object value = composer.M();
        o0.s0_2 empty = o0.l_2.a;
        if (changed || value == empty) {
            value = new SheetDragHandler(onAnimProgress, cornerPx, this.$reflowKey, null);
            composer.f0(value);
        }
        h6.e_2 dragHandler = (h6.e_2) value;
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
        float progress = this.$safeTopDpF;
        // The fill share is $safeTopDpF passed through m.c_2.v with 0 and 1. The same raw value
        // feeds OffsetAnimation as its progress.
        a1.p_2 fill = a.a_2.i(androidx.compose.foundation.layout.c_2.b(track, m.c_2.v(progress, 0.0F, 1.0F)), c0.e_2.a(radius));
        long handleColor = ColorPalette.getSecondaryTextColor();
        y.n_2.a(androidx.compose.foundation.a_2.b(fill, h1.r_2.b(handleColor, 0.35F), shape), composer, 0);
        a1.p_2 handle = box.a(a1.b_2.e);
        composer.W(-1746271574);
        // A change to progress, cornerPx or heightPx rebuilds the offset. cornerPx is passed as
        // exitSlideDp and heightPx as cardFinalY. With factor 0.5, cornerPx 40 and heightPx 100
        // the value is (int)(-60 * 0.5) = -30.
        boolean changed2 = composer.c(progress) | composer.c(cornerPx) | composer.c(heightPx);
        Object value2 = composer.M();
        if (changed2 || value2 == empty) {
            value2 = new OffsetAnimation(progress, cornerPx, heightPx);
            composer.f0(value2);
        }
        h6.c_2 offset = (h6.c_2) value2;
        composer.q(false);
        y.n_2.a(androidx.compose.foundation.a_2.b(a.a_2.i(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.b(handle,
                offset), heightDp), c0.e_2.a), handleColor, shape), composer, 0);
        composer.q(true);
        return unit;
    }
}
