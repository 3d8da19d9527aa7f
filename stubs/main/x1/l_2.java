// Stand-in under its obfuscated name for a holder where R8 put kotlin.coroutines.intrinsics'
// intercepted (i).
package x1;

import kotlin.coroutines.Continuation;

public final class l_2 {
    private l_2() {}

    public static Continuation i(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
