// Stand-in for foundation's DragGestureNode under its obfuscated name (type only here).
package v;

public abstract class f0_2 {}
