// Stand-in for Compose UI's VelocityTracker1D under its obfuscated name (type only here): field b is
// the sample index, c the samples (s1.a_2[]), method b the velocity up to a maximum.
package s1;

public abstract class b_2 {
    public int b;
    public Object c;

    public abstract float b(float maximumVelocity);
}
