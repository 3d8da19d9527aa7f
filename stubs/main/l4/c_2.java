// Stand-in for kotlin.KotlinNothingValueException (final in the stdlib) under its obfuscated name.
package l4;

public final class c_2 extends RuntimeException {}
