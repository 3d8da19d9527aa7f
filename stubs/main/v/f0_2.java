// Stand-in for foundation's DragGestureNode under its obfuscated name (type only here): w is its
// channel of drag events.
package v;

public abstract class f0_2 {
    public t6.u_2 w;
}
