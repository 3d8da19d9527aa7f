// Stand-in for the kotlinx.coroutines.flow.FlowKt facade under its obfuscated name (g is first).
package u6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class w {
    private w() {}

    public static Object g(Flow flow, h6.e_2 predicate, Continuation continuation) {
        return FlowKt.first(flow, (Function2) predicate, continuation);
    }
}
