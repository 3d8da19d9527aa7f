// Stand-in for RoundedCornerShapeKt under its obfuscated name: a(dp) is RoundedCornerShape, the
// field a is CircleShape.
package c0;

public final class e_2 {
    public static final d_2 a = new d_2(999);

    private e_2() {}

    public static d_2 a(float radiusDp) {
        return new d_2(radiusDp);
    }
}
