// The start under Robolectric, which stands in for the headset: launches MainActivity, allows the
// microphone and creates the capture service for the app's first intent as the system would,
// writes target/run/<tab>.png for each tab, taps Start watching and allows the capture as the
// system dialog would, prints the phone page's address and PIN while a service
// serves it, and keeps running for -Drun.seconds (default 0) with the screen sending frames in
// real time. Not one of the tests: start it with  mvn test -Dtest=AppRunner [-Drun.seconds=N]
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.actions.MainTab;
import app.capture2.CaptureStateHolder;
import app.snapback.ui.ClipboardScreensKt;
import com.snapback.vr.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ModelServer models = new ModelServer(ModelServer.zip("vosk-model-small-en-us-0.15/am/", "vosk-model-small-en-us-0.15/am/final.mdl"));
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        allowMicrophone(app.get());
        deliverStartedServices();
        idle();
        String pin = app.get().getSharedPreferences("snapback_settings", Context.MODE_PRIVATE).getString("trigger_pin", null);
        System.out.println("Snapback: phone page " + CaptureStateHolder.current.serverUrl + "  PIN " + pin);
        File dir = new File("target/run");
        dir.mkdirs();
        for (MainTab tab : MainTab.values()) {
            find(app.get().getWindow().getDecorView(), ClipboardScreensKt.tabLabel(tab)).performClick();
            idle();
            File png = new File(dir, tab.name().toLowerCase(Locale.ROOT) + ".png");
            draw(app.get(), png);
            System.out.println("Snapback: " + tab + " tab -> " + png);
        }
        // Start watching (the Camera tab's button asks MainActivity for consent) and allow it.
        ScreenCapture.runInRealTime();
        app.get().requestCapture();
        shadowOf(app.get()).receiveResult(shadowOf(app.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, ScreenCapture.grant());
        deliverStartedServices();
        idle();
        System.out.println("Snapback: " + CaptureStateHolder.current.status + " " + CaptureStateHolder.current.captureWidth
                + "x" + CaptureStateHolder.current.captureHeight);
        long end = System.currentTimeMillis() + 1000L * Long.getLong("run.seconds", 0);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            deliverStartedServices();
        }
        app.pause().stop().destroy();
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
        models.stop();
    }

    /** Answers the app's microphone request as the system dialog would when the user allows it. */
    private static void allowMicrophone(MainActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(activity).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    /**
     * As the system does, hands each startService intent to its service's onStartCommand, creating
     * the service for the first intent that names it.
     */
    @SuppressWarnings("unchecked")
    private void deliverStartedServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            ServiceController<? extends Service> target = null;
            for (ServiceController<? extends Service> service : services) {
                if (service.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                    target = service;
                }
            }
            if (target == null) {
                target = Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent).create();
                services.add(target);
            }
            target.withIntent(intent).startCommand(0, ++startId);
        }
    }

    private int startId;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void draw(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
