// Stand-in for ComposedModifierKt under its obfuscated name (materialize, arguments swapped): the
// stand-in's modifiers have no composed parts, so the chain is returned as it is.
package a1;

public final class a_2 {
    private a_2() {}

    public static p_2 c(p_2 modifier, o0.p_2 composer) {
        return modifier;
    }
}
