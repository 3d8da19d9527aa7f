// Stand-in for androidx.compose.animation.core.AnimationSpecKt under its obfuscated name: g is
// tween with its defaults (bit 2 of mask: no delay given); f (spring) is reached only from merged
// library lambdas that nothing builds here.
package s;

public final class d_2 {
    private d_2() {}

    public static g1_2 g(int durationMillis, int delayMillis, Object easing, int mask) {
        return new g1_2(durationMillis, (mask & 2) != 0 ? 0 : delayMillis);
    }

    public static Object f(int mask, Object visibilityThreshold) {
        throw new UnsupportedOperationException("the AnimatedContent stand-in does not animate");
    }
}
