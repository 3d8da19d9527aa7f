// Stand-in for animation-core's Animatable under its obfuscated name (compile only): c is animateTo
// with its defaults.
package s;

public class c_2 {
    public static Object c(c_2 animatable, Object target, k_2 spec, Object block, y5.c_2 continuation, int mask) {
        throw new UnsupportedOperationException();
    }
}
