// Stand-in for foundation's merged FlowCollector lambdas under its obfuscated name (compile only).
package f0;

public final class b_2 implements u6.e_2 {
    public b_2(int kind, Object target) {}

    @Override
    public Object c(Object value, y5.c_2 continuation) {
        throw new UnsupportedOperationException();
    }
}
