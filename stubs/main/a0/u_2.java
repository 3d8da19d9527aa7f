// Stand-in for a foundation lazy-layout class under its obfuscated name (compile only): d is the
// reference that its dispose callback (CleanupAction kind 0) clears.
package a0;

public class u_2 {
    public Object d;
}
