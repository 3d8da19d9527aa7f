// Stand-in for Compose graphics' SimpleGraphicsLayerModifier under its obfuscated name (type only
// here): q is its layer block.
package h1;

public abstract class n_2 {
    public h6.c_2 q;
}
