/*
 * Adapts a p0_2 to the platform AccessibilityNodeProvider by forwarding each callback to the
 * delegate. Platform node infos are wrapped in NodeInfoCompat on the way in. NodeInfoCompat
 * results are unwrapped to their info field on the way out, and a null result is passed through as
 * null.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import r.p0_2;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final p0_2 delegate;

    public AccessibilityNodeProviderAdapter(p0_2 nodeProvider) {
        this.delegate = nodeProvider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        this.delegate.p(virtualViewId, new NodeInfoCompat(info), extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat nodeInfo = this.delegate.q(virtualViewId);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search always returns null here. The delegate is only touched by getClass, which
        // throws NullPointerException when it is null.
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoCompat focused = this.delegate.u(focus);
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.w(virtualViewId, action, arguments);
    }
}
