// Stand-in for Arrangement.Horizontal under its obfuscated name: a is the spacing in dp.
package y;

public interface e_2 {
    float a();
}
