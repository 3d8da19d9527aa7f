// Stand-in for an androidx.core API 34 helper under its obfuscated name: a() is the platform's
// scroll-in-direction accessibility action.
package r3;

import android.view.accessibility.AccessibilityNodeInfo;

public final class q_2 {
    private q_2() {}

    public static Object a() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
