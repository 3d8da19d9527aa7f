// Stand-in for foundation's default BringIntoViewParent (the view's own) under its obfuscated name
// (compile only).
package app.capture;

public final class k_2 implements a_2 {
    public k_2(j_2 node) {}

    @Override
    public Object J(Object coordinates, i boundsProvider, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
