// Stand-in for Compose UI's SoftwareKeyboardController under its obfuscated name (type only).
package y1;

public interface c2_2 {}
