// Stand-in for a Popup lambda under its obfuscated name: kind 1 is the content's onSizeChanged for
// its popup layout, which the UI stand-in never calls (it does not measure).
package w2;

public final class f_2 implements h6.c_2 {
    public final Object popupLayout;
    public final int kind;

    public f_2(Object popupLayout, int kind) {
        this.popupLayout = popupLayout;
        this.kind = kind;
    }

    @Override
    public Object h(Object size) {
        throw new UnsupportedOperationException("the UI stand-in does not measure");
    }
}
