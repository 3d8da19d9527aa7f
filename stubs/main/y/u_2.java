// Stand-in for foundation.layout's ColumnScope under its obfuscated name; INSTANCE is the receiver
// the stand-in's columns hand to their content.
package y;

public interface u_2 {
    u_2 INSTANCE = new u_2() {};
}
