// Stand-in under a made-up name for kotlin.Result.exceptionOrNull, whose real name is mangled and
// cannot be called from Java: the failure's exception, or null for any other value.
package result;

import kotlin.Result;

public final class ResultUtil {
    private ResultUtil() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
