// Stand-in for runtime-saveable's SaveableStateRegistry under its obfuscated name: a is canBeSaved,
// b consumeRestored and d registerProvider.
package x0;

public interface j_2 {
    boolean a(Object value);

    Object b(String key);

    i d(String key, h6.a_2 valueProvider);
}
