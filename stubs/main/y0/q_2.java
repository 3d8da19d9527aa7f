// Stand-in for the runtime's SnapshotStateList under its obfuscated name (type only here).
package y0;

public class q_2 {}
