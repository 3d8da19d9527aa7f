// Stand-in for foundation's BringIntoViewRequester node under its obfuscated name (compile only): p
// tells whether it is attached, d is its Modifier.Node, s the traversal key of the parent.
package app.capture;

public class j_2 {
    public static Object s;
    public boolean p;
    public j_2 d;
}
