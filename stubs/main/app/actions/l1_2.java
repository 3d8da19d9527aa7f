// Stand-in for foundation's text-selection pointer block (a suspend lambda) under its obfuscated
// name (compile only).
package app.actions;

public final class l1_2 implements h6.e_2 {
    public l1_2(r1.b0_2 scope, d0.f1_2 observer, y5.c_2 completion) {}

    @Override
    public Object f(Object receiver, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
