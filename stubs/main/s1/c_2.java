// Stand-in for Compose UI's VelocityTracker under its obfuscated name (compile only).
package s1;

public final class c_2 {}
