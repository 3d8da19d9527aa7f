// Stand-in for androidx.recyclerview's RecyclerView: only its type is used.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }
}
