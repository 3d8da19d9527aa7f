// Stand-in for Compose UI's ProvideAndroidCompositionLocals under its obfuscated holder: reached
// only from merged library lambdas that nothing builds here (the ComposeView stand-in provides its
// locals itself).
package y1;

public final class p0_2 {
    private p0_2() {}

    public static void a(w owner, h6.e_2 content, o0.p_2 composer, int changed) {
        throw new UnsupportedOperationException("the ComposeView stand-in provides its locals itself");
    }
}
