// Stand-in for a foundation scroll helper under its obfuscated name (type only here): e is the
// amount gathered since the last frame.
package v;

public abstract class v1_2 {
    public float e;
}
