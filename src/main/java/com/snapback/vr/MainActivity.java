package com.snapback.vr;

import android.app.Activity;
import android.os.Bundle;

import app.snapback.CallbackRouter;
import app.snapback.ui.ClipboardScreensKt;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.requests.Request;

/**
 * The app's main screen: hosts the Compose content (the tab bar of MainTab and the selected tab).
 */
public final class MainActivity extends Activity {
    private y1.ComposeView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform SDK: entitlement check and profile; a recreated activity finds it running.
        if (!Core.isInitialized()) {
            Request init = Core.asyncInitialize(this);
            init.onSuccess(new CallbackRouter(16)).onError(new CallbackRouter(17));
        }
        content = new y1.ComposeView(this, (h6.e_2) (composer, changed) -> {
            ClipboardScreensKt.SnapbackApp((o0.p_2) composer, 0);
            return u5.l_2.a;
        });
        setContentView(content);
    }

    @Override
    protected void onDestroy() {
        content.dispose();
        super.onDestroy();
    }
}
