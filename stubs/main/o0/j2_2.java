// Stand-in for androidx.compose.runtime.CompositionLocal under its obfuscated name: holds the real
// composition local, read through p_2.k.
package o0;

import androidx.compose.runtime.CompositionLocal;

public class j2_2 {
    public final CompositionLocal<?> real;

    public j2_2(CompositionLocal<?> real) {
        this.real = real;
    }
}
