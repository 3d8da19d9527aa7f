// Stand-in for a foundation awaitEachGesture suspend lambda under its obfuscated name (compile only).
package e0;

public final class a_2 implements h6.e_2 {
    public a_2(c_2 node, y5.c_2 completion) {}

    @Override
    public Object f(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
