// Stand-in for foundation's bring-into-view request under its obfuscated name (type only).
package v;

public final class h_2 {}
