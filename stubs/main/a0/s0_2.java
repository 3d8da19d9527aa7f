// Stand-in for foundation's merged Function1 lambdas under the obfuscated name that the tree holds
// as app.callbacks.DispatchLambda: hands on to it (kind 19 is itemsIndexed's key).
package a0;

public final class s0_2 implements h6.c_2 {
    private final app.callbacks.DispatchLambda lambda;

    public s0_2(Object receiver, int kind, Object argument) {
        lambda = new app.callbacks.DispatchLambda(receiver, kind, argument);
    }

    @Override
    public Object h(Object input) {
        return lambda.h(input);
    }
}
