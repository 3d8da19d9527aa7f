// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name (b is collect).
package u6;

import kotlinx.coroutines.flow.Flow;

public interface d_2 extends Flow<Object> {
    default Object b(e_2 collector, y5.c_2 continuation) {
        return collect(collector, continuation);
    }
}
