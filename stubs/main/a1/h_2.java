// Stand-in for androidx.compose.ui.Alignment (two-dimensional) under its obfuscated name: a
// horizontal and a vertical bias turned into an Android gravity.
package a1;

import android.view.Gravity;

public final class h_2 extends g_2 {
    public final float horizontalBias;

    public h_2(float horizontalBias, float verticalBias) {
        super(verticalBias);
        this.horizontalBias = horizontalBias;
    }

    @Override
    public int gravity() {
        int horizontal = horizontalBias < 0 ? Gravity.START : horizontalBias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        return horizontal | super.gravity();
    }
}
