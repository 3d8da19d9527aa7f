// Stand-in for Transition.TransitionAnimationState under its obfuscated name (type only).
package s;

public class x0_2 {}
