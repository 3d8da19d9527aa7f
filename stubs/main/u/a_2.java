// Stand-in for foundation's ContextMenuColors under its obfuscated name (type only).
package u;

public final class a_2 {}
