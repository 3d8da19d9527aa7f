// Stand-in under its obfuscated name for an R8 outline kept in Compose's animation package: one
// step of an int data-class hash.
package s;

public final class h_2 {
    private h_2() {}

    public static int b(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
