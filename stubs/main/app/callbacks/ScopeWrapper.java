// Stand-in for foundation's LazyLayoutMeasureScopeImpl under a made-up name: the lazy layout's
// measure scope over its item content factory and the subcompose scope (type only here: the lazy
// grid stand-in does not measure).
package app.callbacks;

public final class ScopeWrapper {
    public final ContentFactory factory;
    public final v1.v0_2 scope;

    public ScopeWrapper(ContentFactory factory, v1.v0_2 scope) {
        this.factory = factory;
        this.scope = scope;
    }
}
