// Stand-in for foundation's Interaction under its obfuscated name (type only).
package x;

public interface h_2 {}
