// Stand-in for BroadcastFrameClock's frame awaiter under its obfuscated name (type only).
package o0;

public final class f_2 {}
