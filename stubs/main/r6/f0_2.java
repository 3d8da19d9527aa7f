// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name: b is the dispatcher for
// blocking work.
package r6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class f0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private f0_2() {}
}
