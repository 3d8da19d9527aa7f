package app.snapback2;

import kotlin.ResultKt;

/**
 * The clip player's helpers. R8 merged kotlin's Result helpers into this class as well.
 */
public abstract class ClipPlayerUtils {
    /**
     * Rethrows the exception when result is a failure.
     */
    public static final void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * A failure result that carries the exception.
     */
    public static final Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static final void releasePlayer(o0.y0_2 player) {
        // filled by issue 10
    }
}
