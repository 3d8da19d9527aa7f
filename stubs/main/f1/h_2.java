// Stand-in for Compose UI's FocusManager under its obfuscated name (type only).
package f1;

public interface h_2 {}
