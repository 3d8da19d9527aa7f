// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner under its obfuscated name: g sets the
// lifecycle owner of a view (kept beside the view, not in its tags).
package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class l0_2 {
    private static final Map<View, Object> OWNERS = new WeakHashMap<>();

    private l0_2() {}

    public static void g(View view, Object owner) {
        OWNERS.put(view, owner);
    }
}
