// Stand-in for androidx.compose.ui.unit.Velocity's functions under its obfuscated name: a velocity
// packs x's float bits in the high 32 bits and y's in the low; b and c read them, g prints it.
package s2;

public final class o_2 {
    private o_2() {}

    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float c(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static String g(long velocity) {
        return "(" + b(velocity) + ", " + c(velocity) + ") px/sec";
    }
}
