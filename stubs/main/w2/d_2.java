// Stand-in for Compose UI's merged popup and text-input lambdas under its obfuscated name (compile
// only): kind 4 ends the text-input session on cancellation.
package w2;

public final class d_2 implements h6.c_2 {
    public d_2(Object target, int kind, Object argument) {}

    @Override
    public Object h(Object cause) {
        throw new UnsupportedOperationException();
    }
}
