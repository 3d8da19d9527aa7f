// Stand-in for a Transition's frame-loop coroutine body under its obfuscated name: it is launched only
// from merged library lambdas that nothing builds here (the AnimatedContent stand-in shows the end
// state at once).
package k0;

public final class t_2 implements h6.e_2 {
    public final Object transition;

    public t_2(Object transition, y5.c_2 completion) {
        this.transition = transition;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        throw new UnsupportedOperationException("the AnimatedContent stand-in does not animate");
    }
}
