// Stand-in for Arrangement.HorizontalOrVertical under its obfuscated name.
package y;

public interface a_2 extends e_2 {}
