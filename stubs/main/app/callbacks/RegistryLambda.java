// Stand-in for a saveable state holder's canBeSaved lambda under a made-up name: kind 0 asks the
// wrapped registry, when there is one.
package app.callbacks;

public final class RegistryLambda implements h6.c_2 {
    public final x0.j_2 wrapped;

    public RegistryLambda(x0.j_2 wrapped, int kind) {
        this.wrapped = wrapped;
    }

    @Override
    public Object h(Object value) {
        return wrapped == null || wrapped.a(value);
    }
}
