// Stand-in for Arrangement.Horizontal under its obfuscated name: a is the spacing in dp; c arranges
// sizes in a total width into out, from the start, a() apart.
package y;

public interface e_2 {
    float a();

    default void c(s2.b_2 density, int total, int[] sizes, s2.k_2 direction, int[] out) {
        int position = 0;
        for (int index = 0; index < sizes.length; index++) {
            out[index] = position;
            position += sizes[index] + density.I(a());
        }
    }
}
