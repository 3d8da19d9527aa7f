package app.vosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import app.capture2.CaptureState;
import app.capture2.Downloading;
import app.capture2.Failed;
import app.capture2.Ready;
import app.snapback.ui.ClipboardScreensKt;

import com.snapback.vr.MainActivityTest;
import com.snapback.vr.capture.CaptureService;

import host.ModelServer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Installing and removing the speech model, against the stand-in model server. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File model = new File(context.getFilesDir(), "vosk-model-small-en-us-0.15");
    private final List<Object> seen = new ArrayList<>();
    private final o0.y0_2<CaptureState> status = new o0.y0_2<CaptureState>(null) {
        @Override
        public void setValue(CaptureState value) {
            seen.add(value);
            super.setValue(value);
        }
    };

    /** Runs the download against a stand-in server of this zip; found false asks it for another path. */
    private Object download(boolean found, String... entries) throws Exception {
        ModelServer server = new ModelServer(ModelServer.zip(entries));
        if (!found) {
            System.setProperty("snapback.model.url", System.getProperty("snapback.model.url").replace(".zip", "-missing.zip"));
        }
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) (scope, continuation) -> ModelDownloaderKt.downloadModel(context, status, (kotlin.coroutines.Continuation) continuation));
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadGoesThroughDownloadingToReadyAndInstallsTheAmFolder() throws Exception {
        Object result = download(true, "vosk-model-small-en-us-0.15/", "vosk-model-small-en-us-0.15/am/", "vosk-model-small-en-us-0.15/am/final.mdl");
        assertEquals(new Ready(model.getAbsolutePath()), result);
        assertTrue(seen.get(0) instanceof Downloading);
        assertTrue(new File(model, "am/final.mdl").isFile());
        assertFalse(new File(context.getFilesDir(), "vosk-model-small-en-us-0.15.tmp").exists());
    }

    @Test
    public void aServerErrorOrAnEntryEscapingTheFolderFails() throws Exception {
        assertEquals(new Failed("Model server returned 404"), download(false));
        assertEquals(new Failed("Rejected unsafe archive entry"), download(true, "vosk-model-small-en-us-0.15/../../escaped"));
        assertFalse(new File(context.getFilesDir(), "escaped").exists());
        assertFalse(model.exists());
    }

    @Test
    public void removeDeletesTheModelAndShowsNotInstalled() {
        assertTrue(new File(model, "am").mkdirs());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y1.ComposeView view = new y1.ComposeView(activity, (h6.e_2) (composer, changed) -> {
            ClipboardScreensKt.showVoiceModelStatus(0, (o0.p_2) composer);
            return u5.l_2.a;
        });
        activity.setContentView(view);
        assertNotNull(MainActivityTest.findText(view, "ready"));

        MainActivityTest.findText(view, "Remove").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(model.exists());
        assertNotNull(MainActivityTest.findText(view, "not installed"));
        assertEquals(CaptureService.ACTION_REFRESH, shadowOf(activity.getApplication()).getNextStartedService().getAction());
        view.dispose();
    }
}
