// Stand-in for foundation's text context-menu item action under its obfuscated name (type only
// here): the menu state, the selection manager and the operation (0 cut, 1 copy, 2 paste, 3 select
// all).
package h0;

public final class n0_2 {
    public final u.j_2 menuState;
    public final k0_2 manager;
    public final int operation;

    public n0_2(u.j_2 menuState, k0_2 manager, int operation) {
        this.menuState = menuState;
        this.manager = manager;
        this.operation = operation;
    }
}
