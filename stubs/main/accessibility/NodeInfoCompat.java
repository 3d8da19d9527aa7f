// Stand-in for androidx.core's AccessibilityNodeInfoCompat under a made-up name: wraps a platform
// node; actionName names a standard action id.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * Names only six action ids; androidx names others too, such as ACTION_SELECT, which give
     * ACTION_UNKNOWN in this stub.
     */
    public static String actionName(int actionId) {
        switch (actionId) {
            case AccessibilityNodeInfo.ACTION_FOCUS:
                return "ACTION_FOCUS";
            case AccessibilityNodeInfo.ACTION_CLICK:
                return "ACTION_CLICK";
            case AccessibilityNodeInfo.ACTION_LONG_CLICK:
                return "ACTION_LONG_CLICK";
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                return "ACTION_SCROLL_FORWARD";
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                return "ACTION_SCROLL_BACKWARD";
            case AccessibilityNodeInfo.ACTION_SET_TEXT:
                return "ACTION_SET_TEXT";
            default:
                return "ACTION_UNKNOWN";
        }
    }
}
