// Stand-in for Compose graphics' AndroidPath under its obfuscated name (type only).
package h1;

public abstract class i {}
