// Stand-in for androidx.core's AccessibilityNodeProviderCompat under its obfuscated name: by
// default it has no virtual views, so it adds nothing, finds nothing and performs nothing.
package r;

import android.os.Bundle;

import accessibility.NodeInfoCompat;

public class p0_2 {
    public void p(int virtualViewId, NodeInfoCompat info, String extraDataKey, Bundle arguments) {}

    public NodeInfoCompat q(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat u(int focus) {
        return null;
    }

    public boolean w(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
