// Stand-in for AnimatedContent's size modifier under its obfuscated name (type only here): b holds
// its size transform.
package r;

public abstract class l_2 {
    public o0.i2_2 b;
}
