/*
 * Drives a first launch of the main activity under Robolectric and checks onboarding: the three
 * intro slides, the tutorial prompt, declining it, and the tutorial's steps. Each test launches
 * through launch(), finds views by their visible text, taps them through tap(), and reads results
 * from the snapback_settings preferences and the static OnboardingState fields. The tutorial test
 * also starts the capture service for the activity, so real capture and save events move the steps
 * on. The static capture snapshot is replaced before each test, and the activity and any service
 * are torn down after it.
 */
package app.snapback.ui;

import static app.snapback.ui.ClipsTabTest.await;
import static app.snapback.ui.ClipsTabTest.click;
import static com.snapback.vr.MainActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.view.View;

import app.actions.OnboardingState;
import app.actions.OnboardingStep;
import app.capture2.CaptureSnapshot;
import app.capture2.CaptureStateHolder;
import app.capture2.SaveState;

import com.snapback.vr.MainActivity;
import com.snapback.vr.capture.CaptureService;
import com.snapback.vr.capture.CaptureServiceTest;

import host.MediaStoreProvider;
import host.ScreenCapture;
import host.VideoEncoder;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** A first launch: the intro, the tutorial prompt and the tutorial's steps. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Same preferences file the app reads; tests check onboarding_seen here and seed
     * buffer_seconds before launching.
     */
    private final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("snapback_settings", 0);
    /**
     * Replaced on each launch; stop() closes whichever controller is current, so a test may stop
     * and relaunch part way through.
     */
    private ActivityController<MainActivity> app;
    /**
     * Set only by the tutorial test and null elsewhere, hence the null check in stop().
     */
    private ServiceController<CaptureService> service;

    /** A saved clip left by another test would move the tutorial on at once. */
    @Before
    public void idle() {
        // Assigns a whole new static snapshot instead of editing the old one, so no detail from an
        // earlier test carries over.
        CaptureStateHolder.current = new CaptureSnapshot(null, 0, 0, 0, null, null, 4095);
    }

    @After
    public void stop() {
        // Also called mid-test to mimic a relaunch; the next launch() assigns a new controller, so
        // the @After call then closes that one.
        app.pause().stop().destroy();
        if (service != null) {
            service.destroy();
        }
    }

    private View launch() {
        // setup() takes the activity through create, start and resume, so the first screen exists
        // when the root is read.
        app = Robolectric.buildActivity(MainActivity.class).setup();
        return root();
    }

    private View root() {
        // Looked up on every call because a relaunch swaps the activity.
        return app.get().findViewById(android.R.id.content);
    }

    private void tap(String label) {
        // Fails with the missing label as its message, rather than passing null into click.
        assertNotNull(label, findText(root(), label));
        click(findText(root(), label));
    }

    /** The intro closed and the tutorial's Yes taken. */
    private void startTutorial() {
        launch();
        tap("Close");
        tap("Yes, show me");
    }

    @Test
    public void theIntroShowsThreeSlidesThatNextAndBackTurnAndClosingItAsksForTheTutorial() {
        View root = launch();
        assertNotNull(findText(root, "Never miss a moment"));
        // The first slide offers no Back.
        assertNull(findText(root, "Back"));
        tap("Next");
        assertNotNull(findText(root, "Three ways to clip"));
        tap("Next");
        assertNotNull(findText(root, "Find your clips"));
        // The last slide offers no Next.
        assertNull(findText(root, "Next"));
        tap("Back");
        assertNotNull(findText(root, "Three ways to clip"));
        // Paging back and forth never shows the prompt; it waits for the intro to close.
        assertNull(findText(root, "Want a quick tutorial?"));

        // Close from the middle slide still ends the intro, stores onboarding_seen and then brings
        // up the prompt.
        tap("Close");
        assertNull(findText(root, "Three ways to clip"));
        assertTrue(settings.getBoolean("onboarding_seen", false));
        assertNotNull(findText(root, "Want a quick tutorial?"));
    }

    @Test
    public void noHidesThePromptForGood() {
        launch();
        tap("Close");
        tap("No thanks");
        assertNull(findText(root(), "Want a quick tutorial?"));
        // Declining leaves the tutorial inactive.
        assertFalse(OnboardingState.active);

        // Relaunch within the same test: neither the intro nor the prompt comes back, so what
        // persisted decides this.
        stop();
        View again = launch();
        assertNull(findText(again, "Never miss a moment"));
        assertNull(findText(again, "Want a quick tutorial?"));
    }

    @Test
    public void yesShowsEachStepsHintAndOnlyItsOwnEventMovesItOn() throws InterruptedException {
        // Registers the MediaStore provider so the clip save near the end has somewhere to write.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // A 15-second buffer, stored before the activity and service start.
        settings.edit().putInt("buffer_seconds", 15).apply();
        startTutorial();
        assertEquals(OnboardingStep.WATCH_ARM, OnboardingState.step);
        assertNotNull(findText(root(), ClipboardScreensKt.hintText(OnboardingStep.WATCH_ARM)));
        // Switching tabs is not the event WATCH_ARM waits for, so the step stays put.
        tap("Clips");
        tap("Camera");
        assertEquals(OnboardingStep.WATCH_ARM, OnboardingState.step);

        // Asking for capture and then starting the service with the granted result is what moves
        // WATCH_ARM to CLIP_BUTTON.
        app.get().requestCapture();
        service = Robolectric.buildService(CaptureService.class, CaptureServiceTest.allow(app.get()));
        service.create().startCommand(0, 1);
        // Polled because the step changes asynchronously once the service is up.
        await(() -> OnboardingState.step == OnboardingStep.CLIP_BUTTON);
        assertNotNull(findText(root(), ClipboardScreensKt.hintText(OnboardingStep.CLIP_BUTTON)));

        // Queues 2 × REFRESH_RATE frames for the renderer.
        ScreenCapture.pushFrames(2 * ScreenCapture.REFRESH_RATE);
        // Each posted countDown runs only after the work queued ahead of it on the render handler;
        // the second round also covers work the first round queued.
        for (int i = 0; i < 2; i++) {
            CountDownLatch drawn = new CountDownLatch(1);
            service.get().renderer.renderHandler.post(drawn::countDown);
            drawn.await();
        }
        // The clip is only triggered once the encoder has nothing pending.
        await(() -> VideoEncoder.pending() == 0);
        // The CLIP action triggers a save; a saved clip moves the step to GO_TO_CLIPS.
        service.withIntent(new Intent("com.snapback.vr.CLIP")).startCommand(0, 2);
        await(() -> CaptureStateHolder.current.detailKind == SaveState.SAVED);
        await(() -> OnboardingState.step == OnboardingStep.GO_TO_CLIPS);

        // Another tab leaves GO_TO_CLIPS as it is; only Clips moves it to OPEN_CLIP.
        tap("Settings");
        assertEquals(OnboardingStep.GO_TO_CLIPS, OnboardingState.step);
        tap("Clips");
        assertEquals(OnboardingStep.OPEN_CLIP, OnboardingState.step);
        assertNotNull(findText(root(), ClipboardScreensKt.hintText(OnboardingStep.OPEN_CLIP)));
    }

    @Test
    public void theTutorialSurvivesARestartAndRestartTutorialNowAsksAgain() {
        startTutorial();
        stop();
        // Wipes the in-memory tutorial state as a fresh process would have it, so the relaunch has
        // to restore WATCH_ARM from what was stored.
        OnboardingState.active = false;
        OnboardingState.step = OnboardingStep.DONE;

        View root = launch();
        assertTrue(OnboardingState.active);
        assertEquals(OnboardingStep.WATCH_ARM, OnboardingState.step);
        assertNotNull(findText(root, ClipboardScreensKt.hintText(OnboardingStep.WATCH_ARM)));

        tap("Settings");
        tap("About & reset");
        // Restarting turns the tutorial off and removes its hint, and the prompt does not appear
        // on the Settings tab itself.
        tap("Restart tutorial now");
        assertFalse(OnboardingState.active);
        assertNull(findText(root, ClipboardScreensKt.hintText(OnboardingStep.WATCH_ARM)));
        assertNull(findText(root, "Want a quick tutorial?"));
        // The prompt returns once the user moves to the Camera tab.
        tap("Camera");
        assertNotNull(findText(root, "Want a quick tutorial?"));
    }
}
