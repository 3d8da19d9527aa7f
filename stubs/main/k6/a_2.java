// Stand-in for the material icons' cache fields under their obfuscated holder: a_3 holds
// AutoMirrored.Filled.Send, e Filled.OpenInFull, each built on first use. R8 merged two foundation
// composables into it, reached only from merged library lambdas that nothing builds here: f (a
// modifier and content) and i (a lazy layout's item under its saveable state).
package k6;

public final class a_2 {
    public static m1.e_2 a_3;
    public static m1.e_2 e;

    private a_2() {}

    public static void f(a1.p_2 modifier, w0.a_2 content, o0.p_2 composer, int changed) {
        throw new UnsupportedOperationException("not reached with the UI stand-in");
    }

    public static void i(Object itemProvider, Object stateHolder, int index, Object key, o0.p_2 composer, int changed) {
        throw new UnsupportedOperationException("the lazy grid stand-in composes its items itself");
    }
}
