package app.actions;

import app.snapback2.ClipPlayerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composition lambda that calls ControlButton again with the arguments captured here. The second
 * argument is ignored.
 */
public final class ClipSettingsRenderer implements Function2 {
    public final String title;
    public final m1.e_2 settings;

    public float volume;
    public boolean enabled;
    public Function0 onChange;
    public int flagsA;
    public int flagsB;

    public ClipSettingsRenderer(m1.e_2 painter, String title, float volume, boolean enabled, Function0 onChange, int flagsA, int flagsB) {
        this.settings = painter;
        this.title = title;
        this.volume = volume;
        this.enabled = enabled;
        this.onChange = onChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        o0.p_2 composer = (o0.p_2) value;

        // The low bit is always set on flagsA before conversion; flagsB is passed on unchanged.
        int flags = this.flagsA | 1;
        int uiUpdate = o0.d_2.U(flags);

        ClipPlayerUtils.ControlButton(this.settings, this.title, this.volume, this.enabled, this.onChange, composer, uiUpdate, this.flagsB);

        return Unit.INSTANCE;
    }
}
