// Stand-in for material3's menu constants under their obfuscated holder: c is a dropdown menu item's
// horizontal padding in dp.
package l0;

public final class s_2 {
    public static final float c = 12f;

    private s_2() {}
}
