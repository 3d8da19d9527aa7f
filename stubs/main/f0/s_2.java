// Stand-in for the target of a foundation flow collector under its obfuscated name (type only here).
package f0;

public class s_2 {}
