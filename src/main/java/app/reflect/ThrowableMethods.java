/*
 * Looks up, once when the class is initialized, the public Throwable method named addSuppressed
 * that takes exactly one Throwable parameter. The result goes into a static final field, so every
 * reader sees the same handle without repeating the reflection scan.
 */
package app.reflect;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reflection handle for {@link Throwable#addSuppressed}, or null when the runtime does not provide it.
 */
public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);

        addSuppressedMethod = findMethod(methods, "addSuppressed");
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }

    /**
     * Scans the array in order and keeps the first method whose name matches and whose only
     * parameter is Throwable. A same-named method with zero or several parameters gets a null
     * paramType and is skipped, and no match at all leaves result null.
     */
    private static Method findMethod(Method[] methods, String name) {
        Method result = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), name)) {
                Class<?>[] params = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(params, "getParameterTypes(...)");
                Class<?> paramType = params.length == 1 ? params[0] : null;
                if (Intrinsics.areEqual(paramType, Throwable.class)) {
                    result = method;
                    break;
                }
            }
        }
        return result;
    }
}
