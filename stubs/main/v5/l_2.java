// Stand-in for kotlin.collections.ArraysKt.asList under its obfuscated name.
package v5;

import java.util.List;

public final class l_2 {
    private l_2() {}

    public static List b0(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
