// Stand-in for Compose graphics' Outline.Generic under its obfuscated name (type only here): a is
// its path.
package h1;

public abstract class b0_2 {
    public i a;
}
