// Stand-in for Compose graphics' BlockGraphicsLayerModifier under its obfuscated name (type only
// here): B is its layer block.
package h1;

public abstract class m0_2 {
    public h6.c_2 B;
}
