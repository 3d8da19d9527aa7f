// Stand-in for a foundation Interaction under its obfuscated name (type only here).
package x;

public class f_2 {}
