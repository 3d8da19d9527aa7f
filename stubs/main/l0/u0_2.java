// Stand-in for material3's slider drag scope under its obfuscated name (type only here): a is its
// slider state.
package l0;

public abstract class u0_2 {
    public v0_2 a;
}
