// Java half of the stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated a6.i):
// Kotlin code cannot extend SuspendLambda, which is internal, and Java cannot give Kotlin the
// invokeSuspend override, so a6.i is a Kotlin class on this bridge.
package a6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class Bridge extends SuspendLambda implements Function2<Object, Object, Object> {
    public Bridge(int arity, Object completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** kotlinx calls invoke directly for coroutineScope and undispatched starts. */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        return invokeAdapted(receiver, completion);
    }

    protected abstract Object invokeAdapted(Object receiver, Object completion);

    /** A real kotlin.Result failure, which Kotlin code may not build itself. */
    protected static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
