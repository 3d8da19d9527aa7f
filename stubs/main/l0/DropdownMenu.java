// Stand-in for material3's DropdownMenu(expanded, onDismissRequest, modifier, content): while
// expanded, its items show in a column in place (no popup); the content gets the ColumnScope.
package l0;

public final class DropdownMenu {
    private DropdownMenu() {}

    public static void DropdownMenu(boolean expanded, Object onDismissRequest, a1.p_2 modifier, Object content, o0.p_2 composer) {
        composer.W(-1047155212);
        if (expanded) {
            x1.d0_2.start(composer, 1934826404, new y.f0_2(null, null, true), modifier);
            ((kotlin.jvm.functions.Function3) content).invoke(y.u_2.INSTANCE, composer, 0);
            x1.d0_2.end(composer);
        }
        composer.q(false);
    }
}
