// Stand-in for runtime-saveable's SaveableStateHolder under its obfuscated name: c removes a key's
// state, e composes content under a key's saved state.
package x0;

public interface c_2 {
    void c(Object key);

    void e(Object key, w0.a_2 content, o0.p_2 composer, int changed);
}
