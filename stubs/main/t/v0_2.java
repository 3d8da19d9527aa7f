// Stand-in for the suspend lambda of foundation's MutatorMutex.mutateWith under its obfuscated name
// (compile only).
package t;

public final class v0_2 implements h6.e_2 {
    public v0_2(t0_2 priority, Object mutex, Object block, Object receiver, y5.c_2 completion) {}

    @Override
    public Object f(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
