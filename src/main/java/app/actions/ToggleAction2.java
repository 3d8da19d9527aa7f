/*
 * Each call to a sends the negation of the value captured at construction. With currentValue
 * false, every call sends true, and that stays so until a new instance is made.
 */
package app.actions;

public final class ToggleAction2 implements h6.a_2 {
    public final h6.c_2 onCheckedChange;
    public final boolean currentValue;

    public ToggleAction2(h6.c_2 onCheckedChange, boolean currentValue) {
        this.onCheckedChange = onCheckedChange;
        this.currentValue = currentValue;
    }

    @Override
    public final Object a() {
        this.onCheckedChange.h(Boolean.valueOf(!this.currentValue));
        return u5.l_2.a;
    }
}
