// Stand-in for foundation's merged FlowCollector lambdas under its obfuscated name (compile only).
package h0;

public final class b0_2 implements u6.e_2 {
    public b0_2(Object target, int kind, Object argument) {}

    @Override
    public Object c(Object value, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
