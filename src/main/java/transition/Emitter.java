/*
 * Start, end and cancel callbacks receive the transition; pause and resume receive no argument.
 */
package transition;

/**
 * Listener of a transition's stages.
 */
public interface Emitter {
    void onTransitionStart(Payload transition);

    void onTransitionEnd(Payload transition);

    void onTransitionCancel(Payload transition);

    void onTransitionPause();

    void onTransitionResume();
}
