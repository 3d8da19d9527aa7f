// Stand-in for foundation's BringIntoViewParent under its obfuscated name (compile only): J brings
// the rectangle that the provider gives, in the given coordinates, into view.
package app.capture;

public interface a_2 {
    Object J(Object coordinates, i boundsProvider, y5.c_2 continuation);
}
