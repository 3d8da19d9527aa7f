// Stand-in for the runtime's merged frame lambdas under its obfuscated name (compile only): kind 0 is
// withFrameMillis' { nanos -> onFrame(nanos / 1000000) }.
package o0;

public final class u0_2 {
    public u0_2(Object onFrame, int kind) {}
}
