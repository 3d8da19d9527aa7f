// Stand-in for a foundation lazy-layout class under its obfuscated name (compile only): c is the
// reference that its dispose callback (CleanupAction kind 1) clears.
package a0;

public class j0 {
    public Object c;
}
