// Stand-in for a foundation pointer-input node under its obfuscated name (type only here).
package e0;

public class c_2 {}
