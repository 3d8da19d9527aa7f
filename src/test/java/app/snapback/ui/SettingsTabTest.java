/*
 * Opens the main activity on its Settings tab before each test and exercises the tab's sections:
 * recording, alerts, sound, the phone-link PIN, saved-clip storage, reset and about rows, and
 * account linking. Helpers find views by visible text, tap them and drain the main looper, drag
 * sliders by index, and poll for text that appears asynchronously. Each test checks what the
 * screen shows and what was written to the snapback_settings preferences, and where relevant the
 * capture service, the audio player's static volume, started intents or the media store. A capture
 * service, when a test starts one, is destroyed after the test.
 */
package app.snapback.ui;

import static com.snapback.vr.MainActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import app.actions.AudioPlayer;
import app.actions.ColorPalette;
import app.capture2.CaptureStateHolder;
import app.capture2.SaveState;

import com.snapback.vr.MainActivity;
import com.snapback.vr.capture.CaptureService;
import com.snapback.vr.capture.CaptureServiceTest;

import host.DiscordStandIn;
import host.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * May be replaced mid-test by a relaunch.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Content root of the first activity; it is not refreshed after a relaunch.
     */
    private View root;
    private SharedPreferences prefs;
    private ServiceController<CaptureService> service;

    @Before
    public void openSettings() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        root = controller.get().findViewById(android.R.id.content);
        prefs = controller.get().getSharedPreferences("snapback_settings", 0);
        // Every test begins on the Settings tab.
        tap("Settings");
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    private TextView text(String value) {
        TextView found = findText(root, value);
        // Fails with the searched text as its message.
        assertNotNull(value, found);
        return found;
    }

    private void tap(String value) {
        text(value).performClick();
        // Draining the main looper lets posted UI updates and preference writes land before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The switch beside a toggle's label. */
    private TextView switchOf(String label) {
        // Takes the label's parent row to hold the switch as its second child; the cast fails if
        // the layout differs.
        return (TextView) ((ViewGroup) text(label).getParent()).getChildAt(1);
    }

    /**
     * Depth-first search for the n-th SeekBar in layout order, with index[0] counting down as each
     * bar is passed; the array lets every recursive call share one counter. The post-decrement
     * compares before subtracting: for n = 1 the first bar sees 1, drops it to 0 and is skipped,
     * and the second sees 0 and is returned. Returns null when there are fewer bars.
     */
    private static SeekBar seekBar(View view, int[] index) {
        if (view instanceof SeekBar && index[0]-- == 0) {
            return (SeekBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = seekBar(((ViewGroup) view).getChildAt(i), index);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags the n-th slider to a point of its 0..1000 track and lets go. */
    private void slide(int n, int progress) {
        SeekBar slider = seekBar(root, new int[] {n});
        slider.setProgress(progress);
        // setProgress does not fire the stop-tracking callback, so the registered listener's
        // onStopTrackingTouch is called by hand, as a finger lifting would.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView await(String value) throws InterruptedException {
        // Up to 300 rounds 10 ms apart, about three seconds, draining the main looper each time so
        // background results can post; the final text() fails with the value if it never shows.
        for (int i = 0; i < 300 && findText(root, value) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return text(value);
    }

    private static boolean selectedChip(TextView chip) {
        // A chip counts as selected when its text color equals the high 32 bits of
        // ColorPalette.controlColor; >>> keeps those bits without sign extension before the int
        // cast.
        return chip.getCurrentTextColor() == (int) (ColorPalette.controlColor >>> 32);
    }

    @Test
    public void recordingChipsAndFieldOfViewWriteTheirKeysAndShowTheNewValue() {
        // 30s is the chip selected before any tap.
        assertTrue(selectedChip(text("30s")));
        tap("60s");
        assertEquals(60, prefs.getInt("buffer_seconds", 0));
        assertTrue(selectedChip(text("60s")));
        assertFalse(selectedChip(text("30s")));

        tap("1080p");
        assertEquals("MEDIUM", prefs.getString("capture_quality", null));
        // 1920x1080 at 30 fps and 0.1 bit a pixel for 60 s, twice, plus the audio.
        text("Uses about 91 MB of memory");

        tap("Square");
        assertEquals("SQUARE", prefs.getString("capture_aspect", null));
        assertTrue(selectedChip(text("Square")));
        // Changing the aspect marks the capture state RESHAPING with a restart notice.
        assertEquals("Switching formats needs a restart.", CaptureStateHolder.current.detail);
        assertEquals(SaveState.RESHAPING, CaptureStateHolder.current.detailKind);
        // Started services are read in order: first the launch's own start, which has no action,
        // and only then the aspect refresh.
        assertNull("the launch's start of the service", shadowOf(controller.get().getApplication()).getNextStartedService().getAction());
        assertEquals("com.snapback.vr.REFRESH_ASPECT", shadowOf(controller.get().getApplication()).getNextStartedService().getAction());

        slide(0, 500);
        // Mid-track, 500 of 1000, reads 67° and stores 67.
        text("67°");
        assertEquals(67, prefs.getInt("field_of_view", 0));
    }

    @Test
    public void fieldOfViewReachesTheRunningRenderer() {
        MainActivity activity = controller.get();
        activity.requestCapture();
        service = Robolectric.buildService(CaptureService.class, CaptureServiceTest.allow(activity)).create().startCommand(0, 1);
        // Before any slide the renderer's scale is 1.
        assertEquals(1f, service.get().renderer.fovScale, 0f);

        slide(0, 500);
        // 67° of the 120° that the capture sees: tan(33.5°) / tan(60°).
        assertEquals(0.382f, service.get().renderer.fovScale, 0.001f);
    }

    @Test
    public void alertAndSoundTogglesAndSlidersWriteTheirKeysAndShowTheNewValue() {
        tap("Alerts");
        // Vibrate starts On; one click stores false and relabels the switch Off.
        assertEquals("On", switchOf("Vibrate when a clip saves").getText().toString());
        switchOf("Vibrate when a clip saves").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("vibrate_on_save", true));
        assertEquals("Off", switchOf("Vibrate when a clip saves").getText().toString());

        tap("Sound");
        switchOf("Record game audio into clips").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("capture_audio", true));
        assertEquals("Off", switchOf("Record game audio into clips").getText().toString());

        // Slider 0 is clip playback volume: 500 of 1000 stores 0.5 and shows 50%.
        slide(0, 500);
        text("50%");
        assertEquals(0.5f, prefs.getFloat("clip_playback_volume", 0f), 0.001f);
        // Slider 1 is UI sound volume: 0 shows Off and also sets AudioPlayer.volume at once.
        slide(1, 0);
        text("Off");
        assertEquals(0f, prefs.getFloat("ui_sound_volume", 1f), 0f);
        assertEquals(0f, AudioPlayer.volume, 0f);

        // A relaunch: the new process starts at full volume until the app reads the setting.
        AudioPlayer.volume = 1f;
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The new activity reads ui_sound_volume back into AudioPlayer.volume.
        assertEquals(0f, AudioPlayer.volume, 0f);
    }

    @Test
    public void pinSavesOnlyAtSixDigitsAndNewPinMakesSix() {
        // Seeded before the section opens, so the field starts filled with it.
        prefs.edit().putString("trigger_pin", "111111").apply();
        tap("Phone link");
        // The PIN field is the first child of the row holding the New PIN button.
        EditText field = (EditText) ((ViewGroup) text("New PIN").getParent()).getChildAt(0);
        assertEquals("111111", field.getText().toString());

        // Five digits: the warning shows and the stored PIN is kept.
        field.setText("12345");
        shadowOf(Looper.getMainLooper()).idle();
        text("Needs to be exactly 6 digits.");
        assertEquals("111111", prefs.getString("trigger_pin", null));

        // Non-digits are dropped, leaving six digits, which save at once and clear the warning.
        field.setText("65-43-21");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("654321", prefs.getString("trigger_pin", null));
        assertNull(findText(root, "Needs to be exactly 6 digits."));

        // A generated PIN is six digits with no leading zero, differs from the previous one and is
        // written back into the field.
        tap("New PIN");
        String made = prefs.getString("trigger_pin", null);
        assertTrue(made, made.matches("[1-9][0-9]{5}"));
        assertNotEquals("654321", made);
        assertEquals(made, field.getText().toString());
    }

    /**
     * Inserts a bare media-store video row with only an owner package and a size in bytes.
     */
    private Uri addClip(String owner, long size) {
        ContentValues row = new ContentValues();
        row.put("owner_package_name", owner);
        row.put("_size", size);
        return controller.get().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void storageCountsThisAppsClipsAndDeleteAllRemovesOnlyThose() throws InterruptedException {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        String own = controller.get().getPackageName();
        // This app's two rows total 1048576 + 2097152 = 3145728 bytes, shown as 3.0 MB; the other
        // app's 5-byte row is neither counted nor deleted.
        addClip(own, 1048576L);
        addClip(own, 2097152L);
        addClip("com.other.app", 5L);

        tap("Saved clips");
        await("Snapback is holding 2 clips · 3.0 MB");
        // The first tap opens a confirmation and Delete all carries it out.
        tap("Delete all clips");
        tap("Delete all");
        await("No clips saved yet.");

        // Only the other app's row should remain.
        try (Cursor left = controller.get().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {"owner_package_name"}, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("com.other.app", left.getString(0));
        }
        // The Alerts row must still be on screen after the delete.
        tap("Alerts");
    }

    @Test
    public void resetKeepsOnlyThePinAndAboutRowsOpenMailAndLinks() {
        // Non-default values in three keys plus a lowered player volume, so the reset has
        // something to undo.
        prefs.edit().putString("trigger_pin", "222222").putInt("buffer_seconds", 60).putFloat("ui_sound_volume", 0.3f).apply();
        AudioPlayer.volume = 0.3f;
        tap("About & reset");
        tap("Reset all settings");
        tap("Reset everything");
        // After the reset the file holds trigger_pin alone, and the player volume is back at 1.
        assertEquals(1, prefs.getAll().size());
        assertEquals("222222", prefs.getString("trigger_pin", null));
        assertEquals(1f, AudioPlayer.volume, 0f);
        assertNull(findText(root, "Reset all settings?"));

        // The contact row starts a SENDTO intent with a mailto URI; the privacy row starts VIEW
        // with https prefixed.
        tap("help@app-website.example");
        Intent mail = shadowOf(controller.get().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@app-website.example", mail.getDataString());
        tap("app-website.example/privacy");
        Intent link = shadowOf(controller.get().getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app-website.example/privacy", link.getDataString());
    }

    @Test
    public void discordLinkStoresTheUserOnlyForTheRightStateAndUnlinkClearsIt() throws Exception {
        DiscordStandIn discord = new DiscordStandIn();
        try {
            android.app.Application app = controller.get().getApplication();
            // Points the API base URL, read from the app's manifest metadata, at the local server.
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                    .applicationInfo.metaData.putString("com.snapback.vr.DISCORD_API", discord.baseUrl());
            tap("About & reset");
            tap("Link Discord");
            // Link starts a browser intent for the authorize page; the server turns that URI into
            // a redirect carrying a code and the state.
            Uri authorize = shadowOf(app).getNextStartedActivity().getData();
            assertEquals("discord.com", authorize.getHost());
            Uri redirect = discord.authorize(authorize, "42", "alice");

            // Same code but a forged state: the redirect must be ignored.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, redirect.buildUpon().clearQuery()
                    .appendQueryParameter("code", redirect.getQueryParameter("code")).appendQueryParameter("state", "forged").build()));
            SharedPreferences stored = app.getSharedPreferences("snapback_discord", 0);
            // Gives any background exchange time to finish before checking that it stored nothing.
            Thread.sleep(200);
            assertTrue(stored.getAll().isEmpty());

            // The genuine redirect is accepted: the user name shows and the id is stored under id.
            controller.newIntent(new Intent(Intent.ACTION_VIEW, redirect));
            await("alice");
            assertEquals("42", stored.getString("id", null));

            // Unlink empties the stored account and brings back the Link row.
            tap("Unlink");
            assertTrue(stored.getAll().isEmpty());
            text("Link Discord");
        } finally {
            // In finally so a failed assertion does not leave the server running.
            discord.stop();
        }
    }
}
