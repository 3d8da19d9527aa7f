// Stand-in for Compose UI's velocity sample (DataPointAtTime) under its obfuscated name (type only).
package s1;

public final class a_2 {}
