// Stand-in for Compose text's SelectionAdjustment under its obfuscated name (type only).
package g2;

public interface d0_2 {}
