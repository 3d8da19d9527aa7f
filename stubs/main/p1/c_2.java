// Stand-in for a merged static holder under its obfuscated name: w() is the material Delete icon.
package p1;

public final class c_2 {
    private static m1.e_2 delete;

    private c_2() {}

    public static m1.e_2 w() {
        if (delete == null) {
            delete = new m1.e_2("Filled.Delete");
        }
        return delete;
    }
}
