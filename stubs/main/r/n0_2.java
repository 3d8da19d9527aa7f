// Stand-in for androidx.compose.animation's SizeTransform under its obfuscated name (type only here):
// a makes the size animation spec from the initial and target sizes.
package r;

public abstract class n0_2 {
    public h6.e_2 a;
}
