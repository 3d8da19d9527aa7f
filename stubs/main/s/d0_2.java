// Stand-in for InfiniteTransition.TransitionAnimationState under its obfuscated name (type only).
package s;

public class d0_2 {}
