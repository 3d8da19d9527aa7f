// Stand-in for the runtime's Composer under its obfuscated name (R8's devirtualized ComposerImpl):
// wraps a real androidx.compose.runtime.Composer and forwards each member, refreshing the fields
// O (inserting) and P (compound key hash) after every forwarded call.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;

/**
 * Each forwarding member calls the real composer and then copies its inserting flag and compound
 * key hash into O and P, so composable code that reads those fields sees the state after its last
 * call. u routes the recompose block stored in n1_2.d to the wrapper looked up for the composer
 * that recomposes.
 */
public final class p_2 {
    private static final Map<Composer, p_2> WRAPPERS = new WeakHashMap<>();

    public boolean O;
    public int P;
    private final Composer real;

    private p_2(Composer real) {
        this.real = real;
    }

    /** The one wrapper of a real composer, refreshed. */
    public static p_2 of(Composer real) {
        p_2 wrapper;
        synchronized (WRAPPERS) {
            wrapper = WRAPPERS.computeIfAbsent(real, p_2::new);
        }
        wrapper.sync();
        return wrapper;
    }

    public Composer real() {
        return real;
    }

    /**
     * Unlike the real composer's live properties, O and P are copies that stay stale if the real
     * composer advances through a call that does not go through this wrapper.
     */
    public void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    /** Calls a composable lambda of either kind (h6.e_2 or kotlin Function2) with this composer. */
    public static Object invoke(Object block, Object composer, Object changed) {
        if (block instanceof h6.e_2) {
            return ((h6.e_2) block).f(composer, changed);
        }
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    public boolean D() {
        boolean skipping = real.getSkipping();
        sync();
        return skipping;
    }

    public void R() {
        real.skipToGroupEnd();
        sync();
    }

    public void W(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public p_2 X(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public n1_2 u() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        n1_2 wrapped = new n1_2();
        scope.updateScope((composer, changed) -> {
            invoke(wrapped.d, of(composer), changed);
            return Unit.INSTANCE;
        });
        return wrapped;
    }

    public void Y(Object key) {
        real.startReusableGroup(207, key);
        sync();
    }

    public boolean g(boolean value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public void n(boolean forgetNodes) {
        real.deactivateToEndGroup(forgetNodes);
        sync();
    }

    public void v() {
        real.endReusableGroup();
        sync();
    }

    public void Z() {
        real.startReusableNode();
        sync();
    }

    public void l(Object factory) {
        real.createNode(() -> factory instanceof h6.a_2 ? ((h6.a_2) factory).a() : ((kotlin.jvm.functions.Function0) factory).invoke());
        sync();
    }

    public void i0() {
        real.useNode();
        sync();
    }

    public Object M() {
        Object value = real.rememberedValue();
        sync();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    public void f0(Object value) {
        real.updateRememberedValue(value == l_2.a ? Composer.Companion.getEmpty() : value);
        sync();
    }

    public boolean h(Object value) {
        boolean changed = real.changedInstance(value);
        sync();
        return changed;
    }

    public boolean f(Object value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean c(float value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    public boolean d(int value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @SuppressWarnings("unchecked")
    public Object k(j2_2 local) {
        Object value = real.consume((CompositionLocal<Object>) local.real);
        sync();
        return value;
    }

    public j1_2 m() {
        j1_2 map = new j1_2(real.getCurrentCompositionLocalMap());
        sync();
        return map;
    }

    /** Composer.apply: the block (h6.e_2 or kotlin Function2) later runs on the current node. */
    public void apply(Object value, Object block) {
        real.apply(value, (node, v) -> {
            invoke(block, node, v);
            return Unit.INSTANCE;
        });
        sync();
    }
}
