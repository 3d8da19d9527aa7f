// Stand-in for Compose UI's AndroidView(factory, modifier, update): a leaf node whose View the
// factory makes from the Context; update runs on it after each composition.
package x1;

public final class AndroidView {
    private AndroidView() {}

    public static void AndroidView(Object factory, a1.p_2 modifier, Object update, o0.p_2 composer) {
        d0_2.leaf(composer, -1783766393, d0_2.VIEW, modifier, factory, update);
    }

    /** Calls a one-argument function of either kind (h6.c_2 or kotlin Function1). */
    static Object call(Object function, Object argument) {
        if (function instanceof h6.c_2) {
            return ((h6.c_2) function).h(argument);
        }
        return ((kotlin.jvm.functions.Function1) function).invoke(argument);
    }
}
