// Stand-in for Material's ViewOffsetHelper under its obfuscated name: f is the view, d and e its
// laid-out top and left.
package c3;

import android.view.View;

public final class g_2 {
    public Object f;
    public int d;
    public int e;

    public g_2(View view) {
        this.f = view;
    }
}
