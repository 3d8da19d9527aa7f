// Stand-in for Compose UI's node traversal helpers under its obfuscated name (compile only): g is
// findNearestAncestor, w requireLayoutCoordinates.
package x1;

public final class k_2 {
    private k_2() {}

    public static Object g(Object node, Object key) {
        throw new UnsupportedOperationException();
    }

    public static Object w(Object node) {
        throw new UnsupportedOperationException();
    }
}
