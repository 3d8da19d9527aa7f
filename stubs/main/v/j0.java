// Stand-in for foundation's DraggableNode under its obfuscated name (type only here): F reverses the
// direction, B is the orientation.
package v;

public abstract class j0 {
    public boolean F;
    public l0_2 B;
}
