// Stand-in for foundation's DragScope block type under its obfuscated name (type only here).
package app.capture;

public interface f_2 {}
