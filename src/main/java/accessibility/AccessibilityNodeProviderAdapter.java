package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import r.p0_2;

/**
 * Routes platform node-provider calls to the delegate, wrapping each platform node in a
 * NodeInfoCompat and unwrapping the results.
 */
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final p0_2 delegate;

    public AccessibilityNodeProviderAdapter(p0_2 nodeProvider) {
        this.delegate = nodeProvider;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.delegate.p(i, new NodeInfoCompat(accessibilityNodeInfo), str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        // A null result from the delegate goes back as null, meaning there is no node for that
        // virtual view id.
        NodeInfoCompat nodeInfo = this.delegate.q(i);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Text search is not delegated and always returns null. The getClass call fails only if
        // delegate is null.
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoCompat focused = this.delegate.u(i);
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.delegate.w(i, i2, bundle);
    }
}
