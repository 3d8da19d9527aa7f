// Stand-in for androidx.transition.ChangeBounds; see Transition.
package transition;

public final class ChangeBounds extends Transition {}
