// Stand-in for animation-core's AnimationSpec under its obfuscated name (type only here).
package s;

public interface k_2 {}
