// Stand-in for the runtime's MutableIntState implementation under its obfuscated name (g gets and
// h sets the value), over a real snapshot int state.
package o0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class c1_2 implements MutableIntState {
    private final MutableIntState state;

    public c1_2(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }

    @Override
    public Integer component1() {
        return getIntValue();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        return value -> {
            setIntValue(value);
            return Unit.INSTANCE;
        };
    }
}
