/*
 * Mutable holder for the first and last visible positions and an offset; resetOffset only sets the
 * offset to zero.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public int firstVisible;
    public int lastVisible;
    public int offset;

    public void resetOffset(RecyclerView recyclerView, boolean animate) {
        this.offset = 0;
    }
}
