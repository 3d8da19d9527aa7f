// Stand-in for a foundation gestures value under its obfuscated name (type only: read for its
// file class's initialisation).
package v;

public final class g0_2 {}
