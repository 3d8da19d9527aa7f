/*
 * Launches MainActivity under Robolectric to check the three-tab bar, the onboarding step and
 * click sound that follow a tab tap, and the refused entitlement check at launch. findText
 * searches the view tree for a label and is shared with other tests. selected decides which tab is
 * active by comparing a label's colour with the palette's text colour.
 */
package com.snapback.vr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.EntitlementHolder;
import account.EntitlementStatus;

import app.actions.AudioPlayer;
import app.actions.ColorPalette;
import app.actions.OnboardingState;
import app.actions.OnboardingStep;

import com.meta.horizon.platform.ovr.requests.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Depth-first search in child index order that returns the first TextView whose whole text
     * equals the given string, or null if none matches.
     */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launchShowsTheThreeTabsAndATapSelectsOneWithAClickAndATutorialStep() {
        // The tutorial preferences are written before the activity is built so that it starts at
        // the GO_TO_CLIPS step.
        RuntimeEnvironment.getApplication().getSharedPreferences("snapback_tutorial", 0).edit()
                .putBoolean("active", true).putString("step", OnboardingStep.GO_TO_CLIPS.name()).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.findViewById(android.R.id.content);
        assertNotNull(findText(root, "Camera"));
        assertNotNull(findText(root, "Settings"));
        TextView clips = findText(root, "Clips");
        assertFalse(selected(clips));

        clips.performClick();
        // Runs the work the click posted to the main looper before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        // The labels are looked up again from the root rather than reusing the earlier reference.
        assertTrue(selected(findText(root, "Clips")));
        assertFalse(selected(findText(root, "Camera")));
        // Tapping Clips while the tutorial waits at GO_TO_CLIPS moves it on to OPEN_CLIP.
        assertEquals(OnboardingStep.OPEN_CLIP, OnboardingState.step);
        // The delegate's getValue yields the click AudioTrack; a playing state shows that the tap
        // played the click.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, ((AudioTrack) AudioPlayer.clickTrack$delegate.getValue()).getPlayState());
    }

    @Test
    public void launchChecksTheEntitlementWhichIsRefused() throws InterruptedException {
        // Cleared first so that a value left over from another test cannot end the polling loop
        // early.
        EntitlementHolder.status = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls up to 50 times, about half a second of sleeps: each pass runs pending platform
        // request callbacks and the main looper until a status has been set.
        for (int i = 0; i < 50 && EntitlementHolder.status == null; i++) {
            Request.runCallbacks();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(EntitlementStatus.NOT_ENTITLED, EntitlementHolder.status);
    }

    /** The tab bar shows the selected tab in the text colour. */
    static boolean selected(TextView text) {
        // textColor is a long; the unsigned shift by 32 brings its upper half down and the cast
        // keeps those 32 bits, which are compared with the view's ARGB int.
        return text.getCurrentTextColor() == (int) (ColorPalette.textColor >>> 32);
    }
}
