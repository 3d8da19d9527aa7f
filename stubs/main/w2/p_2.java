// Stand-in for Compose UI's PopupLayout under its obfuscated name (type only here): a View with its
// composition f and its WindowManager q; getCanCalculatePosition is not known, as the UI stand-in
// does not measure.
package w2;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class p_2 extends View {
    public y1.x2_2 f;
    public WindowManager q;

    public p_2(Context context) {
        super(context);
    }

    public boolean getCanCalculatePosition() {
        throw new UnsupportedOperationException("the UI stand-in does not measure");
    }
}
