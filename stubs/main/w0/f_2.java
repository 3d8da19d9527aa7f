// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name.
package w0;

public final class f_2 {
    private f_2() {}

    /** rememberComposableLambda: one remembered a_2 whose block follows the latest one. */
    public static a_2 b(int key, Object block, o0.p_2 composer) {
        Object remembered = composer.M();
        if (remembered == o0.l_2.a) {
            remembered = new a_2(key, block, true);
            composer.f0(remembered);
        }
        a_2 lambda = (a_2) remembered;
        lambda.block = block;
        return lambda;
    }
}
