// Stand-in for foundation's merged pointer-input suspend lambdas under its obfuscated name (compile
// only).
package h0;

public final class u_2 implements h6.e_2 {
    public u_2(Object target, y5.c_2 completion, int kind) {}

    @Override
    public Object f(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
