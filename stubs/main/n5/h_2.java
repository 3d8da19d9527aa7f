// Stand-in for an R8 group of kotlin stdlib lambdas under its obfuscated name; the one kind used
// (3) is filterNotNull's predicate { it == null }.
package n5;

public final class h_2 implements h6.c_2 {
    public h_2(int kind) {}

    @Override
    public Object h(Object item) {
        return item == null;
    }
}
