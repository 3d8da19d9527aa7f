// Stand-in for a foundation node whose i gives the flow it collects, or null (compile only).
package f0;

public class d_2 {
    public Object i() {
        throw new UnsupportedOperationException();
    }
}
