// Stand-in for foundation.layout's PaddingValues under its obfuscated name: a and b are the start
// and end padding in dp for a layout direction.
package y;

public interface a0_2 {
    float a(s2.k_2 direction);

    float b(s2.k_2 direction);
}
