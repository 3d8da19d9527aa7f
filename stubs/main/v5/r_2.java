// Stand-in for kotlin.collections.EmptyIterator under its obfuscated name.
package v5;

import java.util.Iterator;

public final class r_2 {
    public static final Iterator d = kotlin.collections.EmptyIterator.INSTANCE;

    private r_2() {}
}
