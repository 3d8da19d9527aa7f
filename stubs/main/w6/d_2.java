// Stand-in for kotlinx.coroutines.internal.ContextScope under its obfuscated name.
package w6;

import kotlin.coroutines.CoroutineContext;

/**
 * Unlike ContextScope, it keeps Object's toString.
 */
public final class d_2 implements r6.x_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
