// Stand-in for foundation's LazyLayoutPinnableItem under its obfuscated name (type only here): d is
// the pins count, b releases one pin.
package a0;

public abstract class f0_2 {
    public o0.c1_2 d;

    public abstract void b();
}
