// Stand-in for runtime-saveable's lambdas under their obfuscated name: f makes a saveable state
// holder for rememberSaveable, which nothing reaches here.
package x0;

public final class h_2 implements h6.a_2 {
    public static final h_2 f = new h_2();

    @Override
    public Object a() {
        throw new UnsupportedOperationException("no saveable state in the UI stand-in");
    }
}
