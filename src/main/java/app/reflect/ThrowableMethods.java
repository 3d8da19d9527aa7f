package app.reflect;

import intrinsics.ArgumentChecks;

import java.lang.reflect.Method;

/**
 * Reflection handle for {@link Throwable#addSuppressed}, or null when the runtime does not provide it.
 */
public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        // getMethods lists public methods, inherited ones included.
        Method[] methods = Throwable.class.getMethods();
        ArgumentChecks.checkNotNull(methods);

        // Null when the runtime has no public addSuppressed taking exactly one Throwable.
        addSuppressedMethod = findMethod(methods, "addSuppressed");
        for (Method method : methods) {
            if (ArgumentChecks.areEqual(method.getName(), "getSuppressed")) {
                break;
            }
        }
    }

    private static Method findMethod(Method[] methods, String name) {
        Method result = null;
        for (Method method : methods) {
            boolean matches = ArgumentChecks.areEqual(method.getName(), name);
            if (matches) {
                Class<?>[] params = method.getParameterTypes();
                ArgumentChecks.checkNotNullExpressionValue("getParameterTypes(...)", params);
                // Zero or several parameters give null here, which never equals Throwable.class,
                // so overloads of other arity are skipped.
                Class<?> paramType = params.length == 1 ? params[0] : null;
                if (ArgumentChecks.areEqual(paramType, Throwable.class)) {
                    result = method;
                    break;
                }
            }
        }
        return result;
    }
}
