// Stand-in under its obfuscated name for a static holder where R8 merged top-level functions:
// these are its kotlin stdlib roles (lazy, listOf, random, coerceIn), Compose's IntOffset (e),
// Velocity (f) and throwIllegalArgumentException (W); j (VelocityTracker.addPointerInputChange) and
// Q (rememberSaveable) are reached only from merged library lambdas that nothing builds here.
package m;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class c_2 {
    private c_2() {}

    public static u5.j_2 G(h6.a_2 initializer) {
        return G((Function0) initializer::a);
    }

    public static u5.j_2 G(Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return lazy::getValue;
    }

    public static List H(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int P(n6.d_2 range) {
        return RangesKt.random(new IntRange(range.getFirst(), range.getLast()), kotlin.random.Random.Default);
    }

    public static double u(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float v(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int w(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long x(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Compose's IntOffset(x, y): x in the high 32 bits, y in the low. */
    public static long e(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Compose's awaitEachGesture (compile only). */
    public static Object m(r1.b0_2 scope, h6.e_2 block, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }

    /** Compose's Velocity(x, y): x's float bits in the high 32 bits, y's in the low. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static void W(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void j(s1.c_2 tracker, r1.q_2 change) {
        throw new UnsupportedOperationException("the UI stand-in detects no gestures");
    }

    public static Object Q(Object[] inputs, Object saver, Object init, o0.p_2 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("no saveable state in the UI stand-in");
    }
}
