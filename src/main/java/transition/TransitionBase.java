/*
 * An abstract subclass of m1.u_2 whose only constructor just calls the superclass.
 */
package transition;

public abstract class TransitionBase extends m1.u_2 {
    public TransitionBase() {
        super();
    }
}
