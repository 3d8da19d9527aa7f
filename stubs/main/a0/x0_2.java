// Stand-in for foundation's MutableIntervalList under its obfuscated name: a_3 is the item count,
// b the vector of intervals (a0.h_2).
package a0;

public final class x0_2 {
    public int a_3;
    public final Object b = new q0.d_2();
}
