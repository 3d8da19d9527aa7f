// Stand-in for foundation's merged Function1 lambdas under the obfuscated name that the tree holds
// as app.callbacks.DispatchLambda (not compiled yet). Only kind 19 is reached: itemsIndexed's key,
// the key function (receiver) called with the index and the list's item at it.
package a0;

import java.util.List;

public final class s0_2 implements h6.c_2 {
    private final Object receiver;
    private final Object argument;

    public s0_2(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object h(Object index) {
        return ((h6.e_2) receiver).f(index, ((List) argument).get((Integer) index));
    }
}
