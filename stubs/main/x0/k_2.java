// Stand-in for runtime-saveable's SaveableStateRegistry implementation under its obfuscated name,
// over the restored values and a canBeSaved check. Reached only from the lazy layouts' saveable
// state holder, which nothing builds here (the lazy grid stand-in composes its items itself).
package x0;

import java.util.Map;

public final class k_2 implements j_2 {
    public k_2(Map restored, h6.c_2 canBeSaved) {}

    @Override
    public boolean a(Object value) {
        throw new UnsupportedOperationException("no saveable state in the UI stand-in");
    }

    @Override
    public Object b(String key) {
        throw new UnsupportedOperationException("no saveable state in the UI stand-in");
    }

    @Override
    public i d(String key, h6.a_2 valueProvider) {
        throw new UnsupportedOperationException("no saveable state in the UI stand-in");
    }
}
