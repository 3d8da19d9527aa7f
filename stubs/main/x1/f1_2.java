// Stand-in for foundation's LazyGridSlots (R8 moved it into x1) under its obfuscated name: a holds
// the grid's column widths and b their offsets, as LazyVerticalGrid's columns lambda computes them.
package x1;

public final class f1_2 {
    public final int[] a;
    public final int[] b;

    public f1_2(int[] sizes, int[] positions) {
        this.a = sizes;
        this.b = positions;
    }
}
