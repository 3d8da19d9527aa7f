// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name: a vertical bias
// (-1 top, 0 centre, 1 bottom) turned into an Android gravity.
package a1;

import android.view.Gravity;

public class g_2 {
    public final float verticalBias;

    public g_2(float verticalBias) {
        this.verticalBias = verticalBias;
    }

    public int gravity() {
        return verticalBias < 0 ? Gravity.TOP : verticalBias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }
}
