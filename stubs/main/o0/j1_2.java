// Stand-in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name: holds the
// real map, equal when the maps are.
package o0;

import androidx.compose.runtime.CompositionLocalMap;

public final class j1_2 {
    public final CompositionLocalMap real;

    public j1_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j1_2 && ((j1_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
