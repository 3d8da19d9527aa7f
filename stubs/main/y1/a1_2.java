// Stand-in for Compose UI's ClipboardManager under its obfuscated name (type only).
package y1;

public interface a1_2 {}
