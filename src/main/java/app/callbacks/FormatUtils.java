package app.callbacks;

/**
 * Small helpers shared by several call sites.
 */
public abstract class FormatUtils {
    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns prefix followed by the number, e.g. "Invalid value: 7".
     */
    public static final String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /**
     * One step of a data-class hash: (hash of value + result) * multiplier.
     */
    public static final int hashWith(long value, int result, int multiplier) {
        return (Long.hashCode(value) + result) * multiplier;
    }

    /**
     * Sets a layout node's composite key hash: remembers the hash, then applies the setter to the
     * current node.
     */
    public static final void updateHash(int hash, o0.p_2 composer, int nodeHash, x1.e_2 setter) {
        composer.f0(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), setter);
    }

    public static final float lerp(float stop, float start, float amount, float offset) {
        return (stop - start) * amount + offset;
    }
}
