// Stand-in for kotlin.collections.EmptyList under its obfuscated name.
package v5;

import java.util.List;

public final class s_2 {
    public static final List d = kotlin.collections.EmptyList.INSTANCE;

    private s_2() {}
}
