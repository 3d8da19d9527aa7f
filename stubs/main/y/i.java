// Stand-in for foundation.layout's Arrangement object under its obfuscated name: a is the object
// itself (read only for its class init), d is SpaceBetween.
package y;

public final class i {
    public static final a_2 a = new f_2(0);
    public static final a_2 d = new f_2(0, true);

    private i() {}
}
