// Stand-in for the vector PathNode.Close under its obfuscated name: b is the object.
package m1;

public final class h_2 {
    public static final h_2 b = new h_2();
}
