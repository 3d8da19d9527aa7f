// Stand-in for runtime-saveable's SaveableStateHolder implementation under its obfuscated name (type
// only here): c is its parent registry, d its Saver.
package x0;

public abstract class g_2 implements c_2 {
    public static Object d;

    public j_2 c;
}
