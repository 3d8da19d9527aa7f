// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its obfuscated name; the call
// sites give the resume mode first.
package r6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class h_2 extends CancellableContinuationImpl<Object> {
    public h_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void s() {
        initCancellability();
    }

    public final void u(h6.c_2 handler) {
        invokeOnCancellation(cause -> {
            handler.h(cause);
            return Unit.INSTANCE;
        });
    }

    public final Object q() {
        return getResult();
    }
}
