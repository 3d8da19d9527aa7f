// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its obfuscated name, over the real
// MutableStateFlow; h(expected, update) is its updateState, with null meaning any value.
package u6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class f0_2 implements d0_2 {
    private final MutableStateFlow<Object> state;

    public f0_2(Object initial) {
        state = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean h(Object expected, Object update) {
        if (expected == null) {
            state.setValue(update);
            return true;
        }
        return state.compareAndSet(expected, update);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }
}
