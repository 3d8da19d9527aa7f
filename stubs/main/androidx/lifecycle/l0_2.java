// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner under its obfuscated name: g sets a
// view's owner (type only here; the stand-in views keep no owner).
package androidx.lifecycle;

import android.view.View;

public final class l0_2 {
    private l0_2() {}

    public static void g(View view, t_2 owner) {}
}
