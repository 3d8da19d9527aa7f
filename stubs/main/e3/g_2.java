// Stand-in for foundation's LazyGridInterval under its obfuscated name: d is the key of an index, e
// the span, f the content type and g the item's composable (scope, index, composer, changed).
package e3;

public final class g_2 {
    public h6.c_2 d;
    public Object e;
    public h6.c_2 f;
    public w0.a_2 g;
}
