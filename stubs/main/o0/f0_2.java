// Stand-in for androidx.compose.runtime.DisposableEffectResult under its obfuscated name (a is
// dispose); every implementation is a real result.
package o0;

import androidx.compose.runtime.DisposableEffectResult;

public interface f0_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
