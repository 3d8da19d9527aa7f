// Stand-in for kotlin.random.Random under its obfuscated name (only used as a type).
package l6;

public abstract class d_2 {}
