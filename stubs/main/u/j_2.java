// Stand-in for foundation's ContextMenuState under its obfuscated name (type only).
package u;

public final class j_2 {}
