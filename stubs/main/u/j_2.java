// Stand-in for foundation's ContextMenuState under its obfuscated name (type only here).
package u;

public class j_2 {}
