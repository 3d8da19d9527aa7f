// Stand-in under its obfuscated name for kotlinx.coroutines' builder functions: c coroutineScope,
// d delay, m isActive, o launch, v withContext. Blocks are a6.i suspend lambdas (real Function2s).
package r6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;

public final class z_2 {
    private z_2() {}

    public static Object c(h6.e_2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static Object d(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static boolean m(x_2 scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Bit 1 of mask means the context was left out. */
    public static w0_2 o(x_2 scope, CoroutineContext context, h6.e_2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return w0_2.of(BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, (Function2) block));
    }

    public static Object v(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
