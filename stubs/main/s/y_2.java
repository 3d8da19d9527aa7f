// Stand-in for animation-core's FiniteAnimationSpec under its obfuscated name (type only).
package s;

public interface y_2 {}
