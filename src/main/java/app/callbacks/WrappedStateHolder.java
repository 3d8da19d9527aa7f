/*
 * Sends a, b and d to an x0.k_2 store built from the given map and a RegistryLambda over the
 * wrapped x0.j_2. c and e go instead to the x0.c_2 in wrappedHolder, which starts null and must be
 * set first, as ContentLambda case 2 does, or they throw IllegalArgumentException. e forwards the
 * call, attaches a cached DispatchLambda effect for the key, and registers a RecomposeLambda on
 * the current scope.
 */
package app.callbacks;

import java.util.LinkedHashSet;
import java.util.Map;

import o0.f1_2;
import o0.n1_2;

public final class WrappedStateHolder implements x0.j_2, x0.c_2 {
    public final x0.k_2 store;
    public final f1_2 wrappedHolder;
    public final LinkedHashSet keys;

    public WrappedStateHolder(x0.j_2 wrapped, Map map) {
        RegistryLambda callback = new RegistryLambda(wrapped, 0);
        this.store = new x0.k_2(map, callback);
        wrappedHolder = o0.d_2.I(null, o0.s0_2.i_2);
        keys = new LinkedHashSet<>();
    }

    @Override
    public final boolean a(Object key) {
        return store.a(key);
    }

    @Override
    public final Object b(String name) {
        return store.b(name);
    }

    @Override
    public final void c(Object key) {
        x0.c_2 value = (x0.c_2) wrappedHolder.getValue();
        if (value == null) {
            throw new IllegalArgumentException("null wrappedHolder");
        }
        value.c(key);
    }

    @Override
    public final x0.i d(String name, h6.a_2 action) {
        return store.d(name, action);
    }

    @Override
    public final void e(Object key, w0.a_2 content, o0.p_2 composer, int flags) {
        composer.X(-697180401);
        int changed;
        // Each argument has a two-bit field: 0x6 for key, 0x30 for content and 0x180 for this. A
        // zero field is filled from composer.h as 4, 32 or 256 when true and 2, 16 or 128 when
        // false. With flags 0 and all three false, changed is 146.
        if ((flags & 6) == 0) {
            changed = (composer.h(key) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer.h(content) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composer.h(this) ? 256 : 128;
        }
        // Masked with 0x93, changed equals 146 only when all three fields hold their lower value
        // and bit 0 is clear.
        if ((changed & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            x0.c_2 value = (x0.c_2) wrappedHolder.getValue();
            if (value == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // Only the key and content fields (0x7e) are forwarded.
            value.e(key, content, composer, changed & 0x7e);
            boolean changedNow = composer.h(this) | composer.h(key);
            Object callback = composer.M();
            if (changedNow || callback == o0.l_2.a) {
                callback = new DispatchLambda(this, 0, key);
                composer.f0(callback);
            }
            o0.d_2.c(key, (h6.c_2) callback, composer);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            // The RecomposeLambda is attached on both branches and captures the caller's original
            // flags, not changed.
            scope.d = new RecomposeLambda(this, key, content, flags, 0);
        }
    }
}
