// Stand-in for kotlin.collections.ArraysKt.fill (element null) under its obfuscated name.
package v5;

import java.util.Arrays;

public final class j_2 {
    private j_2() {}

    public static void K0(Object[] array, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, null);
    }
}
