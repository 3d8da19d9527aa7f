// Stand-in for Compose UI's ViewConfiguration under its obfuscated name (type only here): a is the
// maximum fling velocity.
package y1;

public interface g2_2 {
    float a();
}
