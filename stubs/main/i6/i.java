// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name; the call sites pass the
// name first, the real API takes the value first.
package i6;

import kotlin.jvm.internal.Intrinsics;

public final class i {
    private i() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
