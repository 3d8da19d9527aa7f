// Stand-in for Compose UI's AndroidCompositionLocals: LocalContext, the Context of the ComposeView
// that hosts the composition (provided by y1.ComposeView).
package y1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals {
    static final ProvidableCompositionLocal<android.content.Context> CONTEXT = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final o0.j2_2 LocalContext = new o0.j2_2(CONTEXT);

    private AndroidCompositionLocals() {}
}
