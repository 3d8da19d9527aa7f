/*
 * Tests the Clips tab against rows in the registered MediaStoreProvider. Before each test the
 * static delete state is cleared, three videos are inserted (two from this app and one from
 * another package), MainActivity is opened on the Clips tab, and the test waits until both of this
 * app's thumbnails have loaded. The helpers poll with await, tap through click, gather views in
 * tree order with all (which order() relies on), and open a clip with play, which also supplies
 * the surface the player needs. The tests cover the grid's order and filtering, resuming, playback
 * controls, sending, and deleting with undo, on time, and when the provider refuses.
 */
package app.snapback.ui;

import static com.snapback.vr.MainActivityTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.snapback.vr.MainActivity;

import host.MediaStoreProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ClipsTabTest {
    private View root;
    private Uri newer;
    /**
     * Kept so the refusing provider in the last test can still answer queries from the real rows.
     */
    private MediaStoreProvider store;
    private org.robolectric.android.controller.ActivityController<MainActivity> activity;

    /**
     * Inserts a video row with the owner, name, date and duration in ms that the tab reads, and
     * returns the new row's Uri.
     */
    private Uri addVideo(String owner, String name, long dateAdded, long duration) {
        ContentValues row = new ContentValues();
        row.put("owner_package_name", owner);
        row.put("_display_name", name);
        row.put("date_added", dateAdded);
        row.put("duration", duration);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Before
    public void openClipsTab() {
        // The provider numbers its rows afresh for each test, while the app's delete state lives on.
        clips.ClipState.deleted.clear();
        // Both sets are cleared so an id left over from an earlier test cannot hide or delete a
        // new row that got the same number.
        clips.ClipState.pending.clear();
        store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        String own = RuntimeEnvironment.getApplication().getPackageName();
        addVideo(own, "older.mp4", 10L, 15000L);
        // This row has the newest date, 30, but another package owns it, so the grid must leave it
        // out.
        addVideo("com.other.app", "theirs.mp4", 30L, 1000L);
        // Date 20 makes this the newest of the app's own clips, so its card comes first.
        newer = addVideo(own, "newer.mp4", 20L, 30000L);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        root = activity.get().findViewById(android.R.id.content);
        click(findText(root, "Clips"));
        // Exactly two images, each with a decoded bitmap, means both of the app's own clips have
        // their thumbnails and the other app's clip has none.
        await(() -> findText(root, "older.mp4") != null && images(root).size() == 2
                && images(root).stream().allMatch(image -> ((BitmapDrawable) image.getDrawable()).getBitmap() != null));
    }

    static void await(BooleanSupplier done) {
        // Polls up to 300 times, 10 ms apart, so about 3 s of real time, idling the main looper on
        // each pass so results that background work posts back get applied. The final idle and
        // assertion fail the test if the condition still does not hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Taps the view, or the nearest clickable view around it. */
    static void click(View view) {
        // Climbs parents until one is clickable; the view must have a clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        // Adds the view before its children, so a view's index in the list follows the tree's
        // top-to-bottom order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    static List<ImageView> images(View root) {
        return all(root, ImageView.class, new ArrayList<>());
    }

    static int order(View root, String text) {
        List<View> views = all(root, View.class, new ArrayList<>());
        // The position in tree order; the tests compare two of these to tell which text comes
        // first.
        return views.indexOf(findText(root, text));
    }

    @Test
    public void gridShowsThisAppsClipsNewestFirstWithThumbnailAndLength() {
        assertNull(findText(root, "theirs.mp4"));
        assertTrue(order(root, "newer.mp4") < order(root, "older.mp4"));
        // 30000 ms shows as "0:30" and 15000 ms as "0:15", so the newer clip's length comes first
        // too.
        assertTrue(order(root, "0:30") < order(root, "0:15"));
        // Within a card, the length comes before the name.
        assertTrue(order(root, "0:30") < order(root, "newer.mp4"));
        // Both cards sit in one row of the four columns that the tree's column lambda gives.
        ViewGroup row = (ViewGroup) images(root).get(0).getParent();
        while (images(row).size() < 2) {
            row = (ViewGroup) row.getParent();
        }
        // The row has four children, the columns, even though only two clips fill it.
        assertEquals(4, row.getChildCount());
    }

    @Test
    public void clipSavedWhileTheAppIsPausedShowsOnResume() {
        activity.pause();
        // The tab hears the pause and reads the list once more; the clip comes after that read.
        long read = System.currentTimeMillis() + 300;
        // Waits 300 ms of real time so the read started by the pause is done before the new row
        // goes in; otherwise that read could already include it and resume would prove nothing.
        await(() -> System.currentTimeMillis() > read);
        addVideo(RuntimeEnvironment.getApplication().getPackageName(), "meanwhile.mp4", 40L, 5000L);
        activity.resume();
        await(() -> findText(root, "meanwhile.mp4") != null);
        // Date 40 is the newest, so the new clip goes ahead of newer.mp4.
        assertTrue(order(root, "meanwhile.mp4") < order(root, "newer.mp4"));
    }

    /** Opens the clip of the card that shows this text; once its surface exists it plays: its player. */
    static MediaPlayer play(View root, String card) {
        // An array so the create listener's lambda can hand back the player the tab makes.
        MediaPlayer[] created = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        click(findText(root, card));
        SurfaceView surface = all(root, SurfaceView.class, new ArrayList<>()).get(0);
        // As the system does once the view is shown: the surface exists.
        android.view.Surface shown = new android.view.Surface(new android.graphics.SurfaceTexture(0));
        SurfaceHolder holder = new org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public android.view.Surface getSurface() {
                return shown;
            }
        };
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The Pause label shows only once playback has started.
        await(() -> findText(root, "Pause") != null);
        return created[0];
    }

    @Test
    public void openedClipPlaysWithPauseSeekAndMuteAndClosesWhenDeleted() {
        // The "0:30" card belongs to newer.mp4, so its data source must be that row's Uri.
        MediaPlayer player = play(root, "0:30");
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(RuntimeEnvironment.getApplication(), newer), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        click(findText(root, "Pause"));
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        click(findText(root, "Play"));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        player.seekTo(29000);
        shadowOf(Looper.getMainLooper()).idle();
        // From 29000 ms, +10 s would pass the 30000 ms clip, so the position stops at 30000.
        click(findText(root, "+10 s"));
        assertEquals(30000, player.getCurrentPosition());
        player.seekTo(3000);
        shadowOf(Looper.getMainLooper()).idle();
        // From 3000 ms, -10 s would go below zero, so the position stops at 0.
        click(findText(root, "-10 s"));
        assertEquals(0, player.getCurrentPosition());

        click(findText(root, "Mute"));
        // Mute sets the volume to 0 and Unmute sets it back to 1.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        click(findText(root, "Unmute"));
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);

        // Dragging the seek slider to its middle seeks the playing clip before the drag ends.
        all(root, android.widget.SeekBar.class, new ArrayList<>()).get(0).setProgress(500);
        // Progress 500 lands at 15000 ms, half the 30000 ms clip, while the slider is still being
        // moved.
        await(() -> player.getCurrentPosition() == 15000);

        // Deleting the playing clip closes its player.
        deleteNewer();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // Closing the player also removes its surface view.
        assertTrue(all(root, SurfaceView.class, new ArrayList<>()).isEmpty());
    }

    @Test
    public void sendStartsTheChooserWithTheClipAndAReadGrant() {
        // The first overflow menu in the grid is newer.mp4's, since its card comes first.
        click(findText(root, "\u22ee"));
        click(findText(root, "Send"));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(newer, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the app chosen in the chooser open the clip's Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNotNull(chooser);
    }

    private boolean rowExists(Uri uri) {
        // Queries the row's own Uri; a count of 1 means the row still exists.
        try (android.database.Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount() == 1;
        }
    }

    /** Deletes the newest clip from its card's menu; the clip is gone from the grid at once. */
    private void deleteNewer() {
        click(findText(root, "\u22ee"));
        click(findText(root, "Delete"));
        // The card disappears as soon as Delete is tapped, though the row itself is still in the
        // store.
        assertNull(findText(root, "newer.mp4"));
        assertNotNull(findText(root, "Clip deleted"));
    }

    private void wait5Seconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    }

    @Test
    public void deleteHidesTheClipAndUndoWithin5SecondsKeepsItsRow() {
        deleteNewer();
        // Undo comes before the 5 s wait, so once it has passed, the row must still be there and
        // the snackbar gone.
        click(findText(root, "Undo"));
        wait5Seconds();
        await(() -> findText(root, "newer.mp4") != null);
        assertNull(findText(root, "Clip deleted"));
        assertTrue(rowExists(newer));
    }

    @Test
    public void deleteWithoutUndoRemovesTheRowAfter5Seconds() {
        deleteNewer();
        // At 4900 ms the row is still there; the next 100 ms reach the 5 s mark at which it is
        // removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(rowExists(newer));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The wait allows for the removal and the snackbar closing to finish after that idle.
        await(() -> !rowExists(newer) && findText(root, "Clip deleted") == null);
        assertNull(findText(root, "newer.mp4"));
        assertNotNull(findText(root, "older.mp4"));
    }

    @Test
    public void deleteThatTheProviderRefusesIsLoggedAndKeepsTheClip() {
        // Replaces the provider with one that answers queries from the real rows but throws
        // SecurityException on any delete.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new android.content.ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                return store.query(uri, projection, selection, args, sortOrder);
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                throw new SecurityException("not this app's to delete");
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        deleteNewer();
        wait5Seconds();
        // When the refused delete's 5 s have passed, the clip comes back into the grid.
        await(() -> findText(root, "newer.mp4") != null);
        assertTrue(rowExists(newer));
        // The failure is logged under the ClipVault tag with the clip's Uri in the message.
        assertTrue(ShadowLog.getLogsForTag("ClipVault").stream().anyMatch(log -> log.msg.contains(newer.toString())));
    }
}
