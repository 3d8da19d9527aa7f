/*
 * A final subclass of TransitionBase that adds only a no-argument constructor.
 */
package transition;

public final class TransitionImpl
extends TransitionBase {
    public TransitionImpl() {
        super();
    }

}
