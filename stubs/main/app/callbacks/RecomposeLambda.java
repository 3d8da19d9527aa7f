// Stand-in for WrappedStateHolder's recompose lambda under a made-up name: kind 0 composes its
// SaveableStateProvider again with the caller's flags.
package app.callbacks;

public final class RecomposeLambda implements h6.e_2 {
    public final WrappedStateHolder holder;
    public final Object key;
    public final w0.a_2 content;
    public final int flags;

    public RecomposeLambda(WrappedStateHolder holder, Object key, w0.a_2 content, int flags, int kind) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object f(Object composer, Object changed) {
        holder.e(key, content, (o0.p_2) composer, o0.d_2.U(flags | 1));
        return u5.l_2.a;
    }
}
