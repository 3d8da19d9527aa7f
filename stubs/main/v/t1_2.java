// Stand-in for foundation's TapGestureDetectorKt under its obfuscated name (compile only): d is
// detectTapGestures with its defaults.
package v;

public final class t1_2 {
    private t1_2() {}

    public static Object d(r1.b0_2 scope, Object onPress, Object onTap, y5.c_2 continuation, int mask) {
        throw new UnsupportedOperationException();
    }
}
