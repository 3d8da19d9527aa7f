// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name (c is emit).
package u6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2 extends FlowCollector<Object> {
    Object c(Object value, y5.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return c(value, y5.c_2.of(continuation));
    }
}
