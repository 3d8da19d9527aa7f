// Stand-in for the Compose UI WrappedComposition under its obfuscated name (compile only): e()
// disposes the real composition it wraps.
package y1;

import androidx.compose.runtime.Composition;

public class x2_2 {
    public final Composition composition;

    public x2_2(Composition composition) {
        this.composition = composition;
    }

    public void e() {
        composition.dispose();
    }
}
