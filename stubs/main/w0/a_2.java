// Stand-in for the runtime's ComposableLambdaImpl under its obfuscated name (the constructor takes
// the block before the tracked flag): calls its block, an h6 or a kotlin function, with the
// arguments it is given. State reads inside the block invalidate the caller's restart scope.
package w0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class a_2 implements h6.e_2, h6.f_2, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.block = block;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return o0.p_2.invoke(block, composer, changed);
    }

    @Override
    public Object d(Object p1, Object composer, Object changed) {
        if (block instanceof h6.f_2) {
            return ((h6.f_2) block).d(p1, composer, changed);
        }
        return ((Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return d(p1, composer, changed);
    }

    /** A lazy list's item content: (item scope, index, composer, changed). */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function4) block).invoke(scope, index, composer, changed);
    }
}
