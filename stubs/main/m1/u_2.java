// Stand-in under its obfuscated name for a class where R8 merged kotlin.ResultKt (B is
// throwOnFailure, q is createFailure) with other roles; TransitionBase extends it.
package m1;

import kotlin.ResultKt;

public abstract class u_2 {
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
