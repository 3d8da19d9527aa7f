// Stand-in under its obfuscated name for a class where R8 merged kotlin.ResultKt (B is
// throwOnFailure, q is createFailure) with other roles; TransitionBase extends it. x is foundation's
// rememberScrollState and u its horizontalScroll modifier, which the stand-in's rows do not scroll;
// a (a composable of a modifier and a function) is reached only from merged library lambdas that
// nothing builds here.
package m1;

import kotlin.ResultKt;

public abstract class u_2 {
    public static void B(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object q(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static o0.c1_2 x(o0.p_2 composer) {
        return new o0.c1_2(0);
    }

    public static a1.p_2 u(o0.c1_2 scrollState) {
        return a1.m_2.a;
    }

    /** A role that SettingChangeAction mode 0 calls; nothing builds that mode (compile only). */
    public static void d(o0.y0_2 state) {
    }

    public static void a(int changed, a1.p_2 modifier, h6.c_2 block, o0.p_2 composer) {
        throw new UnsupportedOperationException("not reached with the UI stand-in");
    }
}
