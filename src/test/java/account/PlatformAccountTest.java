/*
 * Checks what the platform SDK's replies leave in EntitlementHolder.status and
 * ProfileHolder.profile once the app's init handler has run. setUp clears both static holders and
 * leaves a single listener that records every profile it is told. start() initializes the way the
 * app does and then pumps callbacks until the chained entitlement and profile replies have landed.
 * PlatformSdk sets the logged-in user or init result that the platform then reports. The last test
 * sends paging and voip messages and checks the class of each payload.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.snapback.CallbackRouter;

import com.meta.horizon.platform.ovr.Core;
import com.meta.horizon.platform.ovr.Message.MessageType;
import com.meta.horizon.platform.ovr.enums.PlatformInitializeResult;
import com.meta.horizon.platform.ovr.models.ChallengeArray;
import com.meta.horizon.platform.ovr.models.ChallengeEntryArray;
import com.meta.horizon.platform.ovr.models.LeaderboardEntryArray;
import com.meta.horizon.platform.ovr.models.SystemVoipState;
import com.meta.horizon.platform.ovr.options.PlatformInitializeOptions;
import com.meta.horizon.platform.ovr.requests.Request;

import host.PlatformSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformAccountTest {
    /**
     * Holds each profile the ProfileHolder listener receives, in order, so a test can prove the
     * profile was told exactly once or never.
     */
    private final List<Object> told = new ArrayList<>();

    @Before
    public void setUp() {
        // The holders are static, so without this reset one test's status, profile or listeners
        // would carry into the next; the listener is added again after the clear so only one
        // recorder runs.
        EntitlementHolder.status = null;
        ProfileHolder.profile = null;
        ProfileHolder.listeners.clear();
        ProfileHolder.listeners.add(profile -> told.add(profile));
    }

    /** Starts the platform as the app does (app id from the manifest) and answers its requests. */
    private static void start() {
        Request init = Core.asyncInitialize(null, RuntimeEnvironment.getApplication(),
                new PlatformInitializeOptions().disableMessageQueue());
        init.onSuccess(new CallbackRouter(16)).onError(new CallbackRouter(17));
        // The init reply first; then the entitlement and profile replies that its handler asks for.
        for (int round = 0; round < 2; round++) {
            // runCallbacks hands the ready replies to their handlers, and idling the main looper
            // runs whatever those handlers posted to it.
            Request.runCallbacks();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theUserIsNotEntitled() {
        start();
        // No user and no init result were set, so the check ends as NOT_ENTITLED and no profile is
        // built.
        assertEquals(EntitlementStatus.NOT_ENTITLED, EntitlementHolder.status);
        assertNull(ProfileHolder.profile);
    }

    @Test
    public void theProfileTakesTheNameAndSmallImageAndIsTold() {
        PlatformSdk.setLoggedInUser("Ann", "https://img/large.png", "https://img/small.png");
        start();
        FovSettings profile = ProfileHolder.profile;
        assertEquals("Ann", profile.displayName);
        assertEquals("https://img/small.png", profile.avatarUrl);
        // Comparing with List.of(profile) proves the listener was called once, and with the very
        // object the holder keeps.
        assertEquals(List.of(profile), told);
    }

    @Test
    public void theImageStandsInForABlankSmallImage() {
        PlatformSdk.setLoggedInUser("Ann", "https://img/large.png", " ");
        start();
        // A small image that is only a space counts as blank, so the large image's URL takes its
        // place.
        assertEquals("https://img/large.png", ProfileHolder.profile.avatarUrl);
    }

    @Test
    public void aBlankNameLeavesTheProfileUnset() {
        PlatformSdk.setLoggedInUser(" ", "https://img/large.png", "https://img/small.png");
        start();
        assertNull(ProfileHolder.profile);
        // An empty list shows that a blank name builds no profile and that no listener hears of
        // one.
        assertTrue(told.isEmpty());
    }

    @Test
    public void aFailedInitLeavesTheCheckFailed() {
        PlatformSdk.setInitResult(PlatformInitializeResult.InvalidCredentials);
        start();
        // A failed init gives CHECK_FAILED, not NOT_ENTITLED, so a check that could not run stays
        // apart from a negative answer.
        assertEquals(EntitlementStatus.CHECK_FAILED, EntitlementHolder.status);
    }

    @Test
    public void otherPagesAndTheVoipStateCarryTheirPayloads() {
        Map<MessageType, Class<?>> payloads = Map.of(
                MessageType.Leaderboard_GetNextEntries, LeaderboardEntryArray.class,
                MessageType.Leaderboard_GetPreviousEntries, LeaderboardEntryArray.class,
                MessageType.Challenges_GetNextChallenges, ChallengeArray.class,
                MessageType.Challenges_GetPreviousChallenges, ChallengeArray.class,
                MessageType.Challenges_GetNextEntries, ChallengeEntryArray.class,
                MessageType.Challenges_GetPreviousEntries, ChallengeEntryArray.class,
                MessageType.Notification_Voip_SystemVoipState, SystemVoipState.class);
        payloads.forEach((type, payload) -> {
            // The message is read straight back with popSDKMessage, with no request callbacks run,
            // so only the payload parsing is under test.
            PlatformSdk.send(type);
            Object got = Core.popSDKMessage().getPayload();
            // The type's name is the assertion message, so a failure names the message type whose
            // payload came back null.
            assertNotNull(type.name(), got);
            assertEquals(payload, got.getClass());
        });
    }
}
