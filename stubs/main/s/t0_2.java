// Stand-in for Transition.DeferredAnimation's data under its obfuscated name: d is its animation.
package s;

public class t0_2 {
    public x0_2 d;
}
