// Stand-in for a lazy layout item's DisposableEffect body under a made-up name: kind 0 is for a
// cached item (SlotRecord). Reached only from merged library lambdas that nothing builds here (the
// lazy grid stand-in composes its items itself).
package app.callbacks;

public final class EffectLambda implements h6.c_2 {
    public final int kind;
    public final SlotRecord slot;

    public EffectLambda(int kind, SlotRecord slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object h(Object scope) {
        throw new UnsupportedOperationException("the lazy grid stand-in composes its items itself");
    }
}
