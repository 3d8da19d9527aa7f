// Stand-in for Transition.DeferredAnimation under its obfuscated name: b holds its data.
package s;

public class u0_2 {
    public o0.i2_2 b;
}
