// Stand-in for the kotlin.collections.CollectionsKt facade under its obfuscated name.
package v5;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static Object i0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static int[] q0(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
