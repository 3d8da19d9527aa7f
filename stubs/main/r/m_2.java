// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under its obfuscated name:
// the content is switching from a() to c(); field c, the target sizes, is read only by merged library
// lambdas that nothing builds here.
package r;

public class m_2 implements s.v0_2 {
    private final Object initialState;
    private final Object targetState;
    public p.z_2 c;

    public m_2(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public final Object a() {
        return initialState;
    }

    @Override
    public final Object c() {
        return targetState;
    }
}
