// Stand-in for the block of Compose UI's establishTextInputSession under its obfuscated name (type
// only here).
package a1;

public interface t_2 {}
