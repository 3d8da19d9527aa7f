/*
 * Tests the speech model download both directly and through the Settings tab's Voice section.
 * Direct runs call downloadModel inside runBlocking against a local zip server, with a status
 * holder that records every value set on it, then check the returned state, the recorded states
 * and the files under the app's files directory. UI runs render the Voice section in a bare
 * activity, tap Download or Remove and poll for the status text, then check which tone played and
 * that the capture service received a refresh.
 */
package app.vosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import app.actions.AudioPlayer;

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

import kotlin.Unit;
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
    /**
     * Folder the model unpacks into; tests check it and its .tmp sibling.
     */
    private final File model = new File(context.getFilesDir(), "vosk-model-small-en-us-0.15");
    /**
     * Statuses in the order they were written, filled by status or by a global write observer.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Logs each value before passing it on, so tests see every transition and not only the last.
     */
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
            // Rewrites the model URL property so the server has nothing at that path.
            System.setProperty("snapback.model.url", System.getProperty("snapback.model.url").replace(".zip", "-missing.zip"));
        }
        try {
            // runBlocking drives the suspend function with the continuation it supplies and
            // returns its final result, a Ready or Failed state.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) (scope, continuation) -> ModelDownloaderKt.downloadModel(context, status, (kotlin.coroutines.Continuation) continuation));
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadGoesThroughDownloadingToReadyAndInstallsTheAmFolder() throws Exception {
        Object result = download(true, "vosk-model-small-en-us-0.15/", "vosk-model-small-en-us-0.15/am/", "vosk-model-small-en-us-0.15/am/final.mdl");
        // Ready carries the model folder's absolute path.
        assertEquals(new Ready(model.getAbsolutePath()), result);
        // The first status written is Downloading.
        assertTrue(seen.get(0) instanceof Downloading);
        assertTrue(new File(model, "am/final.mdl").isFile());
        // No .tmp folder is left once the install completes.
        assertFalse(new File(context.getFilesDir(), "vosk-model-small-en-us-0.15.tmp").exists());
    }

    @Test
    public void aServerErrorOrAnEntryEscapingTheFolderFails() throws Exception {
        // The missing path yields a 404, reported as Failed.
        assertEquals(new Failed("Model server returned 404"), download(false));
        // An entry climbing out with .. is refused; nothing lands outside and no model folder is
        // left.
        assertEquals(new Failed("Rejected unsafe archive entry"), download(true, "vosk-model-small-en-us-0.15/../../escaped"));
        assertFalse(new File(context.getFilesDir(), "escaped").exists());
        assertFalse(model.exists());
    }

    /** The Settings tab's Voice section, with the model's status and its Download or Remove. */
    private y1.ComposeView voiceSection() {
        // A plain activity, so only the Voice section is on screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y1.ComposeView view = new y1.ComposeView(activity, (h6.e_2) (composer, changed) -> {
            ClipboardScreensKt.showVoiceCommandSettings(activity, (o0.p_2) composer, 0);
            return u5.l_2.a;
        });
        activity.setContentView(view);
        return view;
    }

    /** Taps Download and waits for the status to read text. */
    private void downloadFromTheVoiceSection(String text) {
        y1.ComposeView view = voiceSection();
        MainActivityTest.findText(view, "Download").performClick();
        // Up to 500 rounds 10 ms apart, draining the main looper each time.
        for (int i = 0; i < 500 && MainActivityTest.findText(view, text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption becomes an AssertionError because the helper declares no checked
                // exception.
                throw new AssertionError(e);
            }
        }
        assertNotNull(MainActivityTest.findText(view, text));
        // Disposed so the composition stops before the next test.
        view.dispose();
    }

    @Test
    public void downloadInTheVoiceSectionGoesThroughDownloadingToReadyWithTheReadyToneAndTheRefreshIntent() throws Exception {
        ModelServer server = new ModelServer(ModelServer.zip("vosk-model-small-en-us-0.15/", "vosk-model-small-en-us-0.15/am/", "vosk-model-small-en-us-0.15/am/final.mdl"));
        // Each status that the downloader writes, as it writes it (off the main thread).
        ObserverHandle writes = Snapshot.Companion.registerGlobalWriteObserver(state -> {
            // Logs every snapshot write: the value for State objects, null otherwise, so the list
            // may hold nulls.
            seen.add(state instanceof State ? ((State) state).getValue() : null);
            return Unit.INSTANCE;
        });
        try {
            downloadFromTheVoiceSection("ready");
        } finally {
            // Disposed in finally, since the observer is global and would outlive the test.
            writes.dispose();
            server.stop();
        }
        assertTrue(seen.stream().anyMatch(value -> value instanceof Downloading));
        assertTrue(new File(model, "am").isDirectory());
        // A successful install plays the ready tone on the send track and starts the capture
        // service with ACTION_REFRESH.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, ((AudioTrack) AudioPlayer.sendTrack$delegate.getValue()).getPlayState());
        assertEquals(CaptureService.ACTION_REFRESH, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void aFailedDownloadInTheVoiceSectionPlaysTheErrorTone() throws Exception {
        // An empty archive requested at a missing path, so the server answers 404.
        ModelServer server = new ModelServer(ModelServer.zip());
        System.setProperty("snapback.model.url", System.getProperty("snapback.model.url").replace(".zip", "-missing.zip"));
        try {
            downloadFromTheVoiceSection("failed: Model server returned 404");
        } finally {
            server.stop();
        }
        // The failure plays the error tone.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, ((AudioTrack) AudioPlayer.errorTrack$delegate.getValue()).getPlayState());
    }

    @Test
    public void removeDeletesTheModelAndShowsNotInstalled() {
        // Creating the am folder is enough for the section to report ready.
        assertTrue(new File(model, "am").mkdirs());
        y1.ComposeView view = voiceSection();
        assertNotNull(MainActivityTest.findText(view, "ready"));

        // Remove deletes the whole folder, shows not installed and refreshes the capture service.
        MainActivityTest.findText(view, "Remove").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(model.exists());
        assertNotNull(MainActivityTest.findText(view, "not installed"));
        assertEquals(CaptureService.ACTION_REFRESH, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        view.dispose();
    }
}
