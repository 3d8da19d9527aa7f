// Stand-in for material3's SliderState under its obfuscated name (type only here): a applies a drag
// delta.
package l0;

public abstract class v0_2 {
    public abstract void a(float delta);
}
