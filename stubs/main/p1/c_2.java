// Stand-in for a merged static holder under its obfuscated name: w() is the material Delete icon, M
// a key event's type (1 up, 2 down, 0 other) and i the alpha modifier.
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

    public static int M(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            default:
                return 0;
        }
    }

    public static a1.p_2 i(a1.p_2 modifier, float alpha) {
        return new a1.Element(modifier, a1.Element.ALPHA, null, alpha);
    }
}
