// Stand-in for a foundation pointer-input node under its obfuscated name (type only here).
package t;

public class g_2 {}
