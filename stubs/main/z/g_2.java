// Stand-in for foundation's merged grid lambdas under an obfuscated name: f is the default span
// (one cell); the grid stand-in lays every item in one cell.
package z;

public final class g_2 {
    public static final g_2 f = new g_2();
}
