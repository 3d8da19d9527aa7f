// Stand-in for foundation's LazyGridIntervalContent under its obfuscated name: the LazyGridScope
// receiver of the grid's content; b holds the intervals the content registers.
package z;

public final class h_2 {
    public final a0.x0_2 b = new a0.x0_2();
}
