// Stand-in for kotlinx.coroutines.flow.SharedFlowImpl under its obfuscated name, over the real
// MutableSharedFlow; j is its collect.
package u6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public class v_2 implements d_2 {
    public final MutableSharedFlow<Object> flow;

    public v_2(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public static Object j(v_2 flow, e_2 collector, y5.c_2 continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
