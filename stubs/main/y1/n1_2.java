// Stand-in for Compose UI's InputMethodSession under its obfuscated name (type only here).
package y1;

public class n1_2 {}
