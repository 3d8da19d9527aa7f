package dispatch;

import transition.Emitter;
import transition.Payload;

/**
 * Tells a transition's listener of one stage of the transition.
 */
public interface Dispatcher {
    void dispatch(Emitter listener, Payload transition);
}
