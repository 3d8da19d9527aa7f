// Stand-in for the runtime's merged suspend lambdas under its obfuscated name (compile only): kind 0
// is Recomposer.join's { it == ShutDown }.
package o0;

public final class p1_2 implements h6.e_2 {
    public p1_2(int arity, y5.c_2 completion, int kind) {}

    @Override
    public Object f(Object state, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
