// Stand-in for Compose UI's WindowRecomposer_androidKt under its obfuscated name: b is
// View.compositionContext, the view's composition-context tag.
package y1;

import android.view.View;

public final class u2 {
    private u2() {}

    public static Object b(View view) {
        return view.getTag(com.snapbackvr.app.R.id.androidx_compose_ui_view_composition_context);
    }
}
