// Stand-in for the runtime's top-level functions that R8 merged into one class under an
// obfuscated name, handing on to the real runtime.
package o0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {}

    /** updateChangedFlags. */
    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: block first, then the value and the composer. */
    public static void Q(Object block, Object value, p_2 composer) {
        if (composer.O || !Intrinsics.areEqual(composer.M(), value)) {
            composer.f0(value);
            composer.apply(value, block);
        }
    }

    /** DisposableEffect(key) { effect(scope) }. */
    public static void c(Object key, h6.c_2 effect, p_2 composer) {
        EffectsKt.DisposableEffect(key, scope -> (DisposableEffectResult) effect.h(new g0_2()), composer.real(), 0);
        composer.sync();
    }

    /** mutableStateOf(value, policy); only the structural policy is used. */
    public static y0_2 I(Object value, s0_2 policy) {
        return new y0_2<>(value);
    }

    /** getMonotonicFrameClock(context) (compile only). */
    public static FrameClock D(kotlin.coroutines.CoroutineContext context) {
        throw new UnsupportedOperationException();
    }

    /** MonotonicFrameClock: u is withFrameNanos. */
    public interface FrameClock {
        Object u(Object onFrame, y5.c_2 continuation);
    }
}
