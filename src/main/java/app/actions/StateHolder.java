/*
 * Holds one shared state reference in a final field and has no behaviour of its own.
 */
package app.actions;

public final class StateHolder {
    public final o0.y0_2 state;

    public StateHolder(o0.y0_2 state) {
        this.state = state;
    }
}
