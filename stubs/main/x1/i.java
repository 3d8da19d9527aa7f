// Stand-in for Compose UI's currentValueOf (a modifier node reading a composition local) under its
// obfuscated holder: reached only from merged library lambdas that nothing builds here (the UI
// stand-in has no modifier nodes).
package x1;

public final class i {
    private i() {}

    public static Object g(Object node, Object compositionLocal) {
        throw new UnsupportedOperationException("the UI stand-in has no modifier nodes");
    }
}
