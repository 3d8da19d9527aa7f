// Stand-in for the Compose UI PopupLayout under its obfuscated name (compile only): a view with its
// composition (f) and the window manager that holds it (q).
package w2;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class p_2 extends FrameLayout {
    public y1.x2_2 f;
    public WindowManager q;

    public p_2(Context context) {
        super(context);
        q = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
