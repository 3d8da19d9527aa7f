/*
 * Holds the arguments of one ClipPlayerUtils.ControlButton call so the button can be drawn later
 * given only a composer. invoke casts the composer, derives the changed value and forwards
 * everything to ControlButton, returning Unit.
 */
package app.actions;

import app.snapback2.ClipPlayerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClipSettingsRenderer implements Function2 {
    public final String label;
    public final m1.e_2 icon;

    public float size;
    public boolean enabled;
    public Function0 onClick;
    public int changed;
    public int defaults;

    public ClipSettingsRenderer(m1.e_2 icon, String label, float size, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored; only the stored changed and defaults fields reach ControlButton.
        o0.p_2 composer = (o0.p_2) composerArg;

        // The low bit is always set on changed before conversion; defaults is passed on unchanged.
        int flags = this.changed | 1;
        // For example, a stored changed of 6 gives flags 7 before U is applied.
        int changed = o0.d_2.U(flags);

        ClipPlayerUtils.ControlButton(this.icon, this.label, this.size, this.enabled, this.onClick, composer, changed, this.defaults);

        return Unit.INSTANCE;
    }
}
