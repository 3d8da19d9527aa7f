// Stand-in for androidx.compose.ui.viewinterop.AndroidView(factory, modifier, update): a leaf node
// whose View the factory makes from the host's Context; update runs on it at each recomposition.
package x1;

public final class AndroidView {
    private AndroidView() {}

    public static void a(h6.c_2 factory, a1.p_2 modifier, h6.c_2 update, o0.p_2 composer) {
        d0_2.leaf(composer, -1783766393, d0_2.VIEW, modifier, factory, update);
    }
}
