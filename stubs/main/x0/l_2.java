// Stand-in for runtime-saveable's LocalSaveableStateRegistry under its obfuscated holder: a is the
// composition local, holding no registry unless one is provided.
package x0;

import androidx.compose.runtime.CompositionLocalKt;

public final class l_2 {
    public static final o0.j2_2 a = new o0.j2_2(CompositionLocalKt.staticCompositionLocalOf(() -> null));

    private l_2() {}
}
