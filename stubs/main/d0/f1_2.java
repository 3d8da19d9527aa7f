// Stand-in for foundation's TextDragObserver under its obfuscated name (type only here).
package d0;

public interface f1_2 {}
