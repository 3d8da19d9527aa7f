// Stand-in for Compose text's TextRange functions under their obfuscated name: a range packs its
// start in the high 32 bits and its end in the low.
package g2;

public final class i0 {
    private i0() {}

    /** collapsed: start equals end. */
    public static boolean b(long range) {
        return (int) (range >> 32) == (int) range;
    }

    /** length: the distance between start and end. */
    public static int c(long range) {
        return Math.abs((int) range - (int) (range >> 32));
    }
}
