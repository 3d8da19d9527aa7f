/*
 * Each test builds CaptureService with voice_trigger_enabled stored first, then calls the
 * trigger's recognition listener directly with JSON strings. How many clips a phrase fired is read
 * from the "clip requested" lines logged under the Snapback tag. The tests cover a saved clip
 * together with its sound and heard text, the blank-phrase default and the word-count rule, the
 * error state, and the settings toggle that restarts or stops the trigger through ACTION_REFRESH.
 * @After destroys the service each test built.
 */
package app.capture2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.provider.MediaStore;

import app.actions.AudioPlayer;
import app.actions.SettingUpdater;
import app.snapback.ui.ClipboardScreensKt;

import clips.ClipInfo;
import clips.ClipStore;

import com.snapback.vr.MainActivity;
import com.snapback.vr.MainActivityTest;
import com.snapback.vr.capture.CaptureService;
import com.snapback.vr.capture.CaptureServiceTest;

import host.MediaStoreProvider;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * The voice trigger in the running service, driven from the recognizer's results (Vosk's JSON, as
 * SpeechService hands it to the listener): no speech model can load here.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTriggerTest {
    private ServiceController<CaptureService> controller;

    private CaptureService service(boolean voice) {
        controller = Robolectric.buildService(CaptureService.class);
        // The flag is written through the not-yet-created service's context before create(): a
        // trigger exists after create() only when it was true, as the toggle test shows when it
        // starts from false.
        controller.get().getSharedPreferences("snapback_settings", 0).edit().putBoolean("voice_trigger_enabled", voice).apply();
        return controller.create().get();
    }

    @After
    public void stopService() {
        controller.destroy();
    }

    private static long clipRequests() {
        // Every fired phrase logs exactly this message, so the count of matching lines is the
        // number of clips requested.
        return ShadowLog.getLogsForTag("Snapback").stream().filter(log -> log.msg.equals("clip requested")).count();
    }

    @Test
    public void thePhraseSavesAClipFromTheWatchingServiceOnceWithinThreeSecondsAndPublishesTheHeardText() throws Exception {
        // The provider gives the saved clip a MediaStore to land in, so ClipStore.queryClips can
        // read it back below.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        CaptureService service = service(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.requestCapture();
        controller.withIntent(CaptureServiceTest.allow(activity)).startCommand(0, 1);
        // Two frames are fed so there is something recorded for the clip to hold.
        CaptureServiceTest.frames(service, 2);

        service.voiceTrigger.recognitionListener.onResult("{\"text\": \"ok clip that moment\"}");
        // The partial result matches the phrase again straight after the final one, inside three
        // seconds, so the request count must stay at 1.
        service.voiceTrigger.recognitionListener.onPartialResult("{\"partial\": \"clip that moment\"}");
        // Saving runs off the test thread; this waits until the published snapshot reports SAVED.
        CaptureServiceTest.await(() -> CaptureStateHolder.current.detailKind == SaveState.SAVED);

        assertEquals(CaptureStateHolder.current.lastClipName, ((ClipInfo) ClipStore.queryClips(service).get(0)).name);
        assertEquals(1, clipRequests());
        assertEquals("ok clip that moment", CaptureStateHolder.current.voiceLastHeard);
        // The success sound started when the clip was saved.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, ((AudioTrack) AudioPlayer.successTrack$delegate.getValue()).getPlayState());
    }

    @Test
    public void fewerThanAllButOneWordsFireNoneAndABlankPhraseMeansTheDefault() {
        CaptureService service = service(true);
        // A phrase of only spaces is stored through the settings updater; the trigger then listens
        // for its default phrase.
        new SettingUpdater(4, service, new o0.y0_2<>(null)).h(new m2.u_2("  "));
        // "a moment" shares too few words with the default phrase, so nothing is requested.
        service.voiceTrigger.recognitionListener.onResult("{\"text\": \"a moment\"}");
        assertEquals(0, clipRequests());

        service.voiceTrigger.recognitionListener.onResult("{\"text\": \"that moment\"}");
        // "that moment" shares enough words with the default phrase to fire one request.
        assertEquals(1, clipRequests());
    }

    @Test
    public void aRecognizerErrorPublishesTheStoppedState() {
        service(true).voiceTrigger.recognitionListener.onError(new IOException("microphone gone"));
        // onError runs the trigger's prompt action, which publishes this text as the voice state.
        assertEquals("stopped, something went wrong", CaptureStateHolder.current.voiceTriggerState);
    }

    @Test
    public void togglingListenForAPhraseRefreshesTheServiceWhichStartsOrStopsTheTriggerAndTheSectionShowsWhatItHeard() {
        // Voice starts disabled, so there is no trigger and the section shows no "Last heard" row.
        CaptureService service = service(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        y1.ComposeView view = new y1.ComposeView(activity, (h6.e_2) (composer, changed) -> {
            ClipboardScreensKt.showVoiceCommandSettings(activity, (o0.p_2) composer, 0);
            return u5.l_2.a;
        });
        activity.setContentView(view);
        assertNull(service.voiceTrigger);
        assertNull(MainActivityTest.findText(view, "Last heard"));

        // The first pass taps "Off" to switch on and the second taps "On" to switch off.
        // Robolectric only records the started service intent, so the test hands each one to
        // onStartCommand itself.
        for (boolean on : new boolean[] {true, false}) {
            MainActivityTest.findText(view, on ? "Off" : "On").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent refresh = shadowOf(activity).getNextStartedService();
            assertEquals(CaptureService.ACTION_REFRESH, refresh.getAction());
            service.onStartCommand(refresh, 0, 1);
            assertEquals(on, service.voiceTrigger != null);
            assertNotNull(MainActivityTest.findText(view, on ? "On" : "Off"));
            if (on) {
                service.voiceTrigger.recognitionListener.onResult("{\"text\": \"nice shot\"}");
                shadowOf(Looper.getMainLooper()).idle();
                // Heard text reaches the section only after the main looper runs the published
                // update.
                assertNotNull(MainActivityTest.findText(view, "nice shot"));
            }
        }
        view.dispose();
    }
}
