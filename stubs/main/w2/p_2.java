// Stand-in for Compose UI's PopupLayout under its obfuscated name (type only here): a View with its
// composition f, its WindowManager q, the compose view o and its place on screen D; j re-positions;
// getCanCalculatePosition is not known, as the UI stand-in does not measure.
package w2;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class p_2 extends View {
    public y1.x2_2 f;
    public WindowManager q;
    public int[] D;
    public View o;

    public p_2(Context context) {
        super(context);
    }

    /** updatePosition (compile only). */
    public void j() {
        throw new UnsupportedOperationException();
    }

    public boolean getCanCalculatePosition() {
        throw new UnsupportedOperationException("the UI stand-in does not measure");
    }
}
