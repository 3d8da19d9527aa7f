// Stand-in for foundation's text HandleState under its obfuscated name.
package d0;

public enum p0_2 {
    Selection
}
