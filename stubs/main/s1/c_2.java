// Stand-in for Compose UI's VelocityTracker under its obfuscated name (compile only): a and b track
// x and y, c is the time of the last move.
package s1;

public class c_2 {
    public b_2 a;
    public b_2 b;
    public long c;
}
