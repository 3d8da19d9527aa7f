// Stand-in for foundation's Orientation under its obfuscated name.
package v;

public enum l0_2 {
    Vertical,
    Horizontal
}
