// Stand-in for foundation's clickable pointer-input node under its obfuscated name (compile only):
// D0 is its pointer-input block.
package t;

public class e_2 {
    public Object D0(r1.b0_2 scope, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
