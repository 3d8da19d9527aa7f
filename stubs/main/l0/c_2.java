// Stand-in for a material3 composable lambda under its obfuscated name (type only here): kind 1 is a
// Popup's content, kept in state.
package l0;

public final class c_2 {
    public final o0.y0_2 state;
    public final int kind;

    public c_2(o0.y0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
