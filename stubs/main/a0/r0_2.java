// Stand-in for the DisposableEffect result under the obfuscated name that the tree holds as
// app.callbacks.DeferredAction: hands on to it.
package a0;

public final class r0_2 implements o0.f0_2 {
    private final app.callbacks.DeferredAction action;

    public r0_2(Object target, int kind, Object argument) {
        action = new app.callbacks.DeferredAction(target, kind, argument);
    }

    @Override
    public void a() {
        action.a();
    }
}
