// Stand-in for foundation's LazyLayoutPinnableItem under its obfuscated name (compile only): d is
// the pins count, b() releases one pin.
package a0;

public class f0_2 {
    public final o0.c1_2 d = new o0.c1_2(0);

    public void b() {
        d.h(Math.max(0, d.g() - 1));
    }
}
