// Stand-in for a group of lifecycle-observer lambdas under its obfuscated name (type only here).
package b;

public class f_2 {}
