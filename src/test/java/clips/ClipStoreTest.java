/*
 * Checks ClipStore's clip listing and deletion against a MediaStore provider installed under
 * Robolectric, filling it through addVideo with raw column values. Each test that needs rows
 * registers MediaStoreProvider before inserting. The test that skips that step shows that
 * queryClips yields an empty list when nothing answers the query. Deletion is checked both
 * directly and through ClipJob run as a coroutine.
 */
package clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import host.MediaStoreProvider;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipStoreTest {
    private Context context;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        resolver = context.getContentResolver();
    }

    /**
     * Inserts one video row with the given column values as they stand and returns the Uri the
     * resolver hands back, which the tests later expect inside ClipInfo.
     */
    private Uri addVideo(String owner, String name, long size, long dateAdded, long duration, int pending) {
        ContentValues row = new ContentValues();
        row.put("owner_package_name", owner);
        row.put("_display_name", name);
        row.put("_size", size);
        row.put("date_added", dateAdded);
        row.put("duration", duration);
        row.put("is_pending", pending);
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void queryReturnsOnlyThisAppsFinishedClipsNewestFirst() {
        // The provider must be registered before the first insert, or the resolver has nothing to
        // send the video Uri to.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        String own = context.getPackageName();
        Uri older = addVideo(own, "older.mp4", 1000L, 12L, 15000L, 0);
        // This row and the pending one below have the highest date_added values (99 and 98), so if
        // either passed the filter it would come first and break the order checks.
        addVideo("com.other.app", "theirs.mp4", 5L, 99L, 1L, 0);
        addVideo(own, "writing.mp4", 5L, 98L, 1L, 1);
        Uri newer = addVideo(own, "newer.mp4", 2000L, 40L, 30000L, 0);

        ArrayList clips = ClipStore.queryClips(context);

        assertEquals(2, clips.size());
        // The fourth value is date_added times 1000 (40 becomes 40000) and the fifth is the
        // duration; newer comes first although it was inserted last, because 40 > 12.
        assertEquals(new ClipInfo(newer, "newer.mp4", 2000L, 40000L, 30000L), clips.get(0));
        assertEquals(new ClipInfo(older, "older.mp4", 1000L, 12000L, 15000L), clips.get(1));
    }

    @Test
    public void queryWithoutProviderAnswerGivesEmptyList() {
        // No provider is registered here, so the query has no answer and must still give an empty
        // list rather than throw.
        assertTrue(ClipStore.queryClips(context).isEmpty());
    }

    @Test
    public void deleteRemovesTheRowAndFailsWhenNothingIsLeft() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Uri uri = addVideo(context.getPackageName(), "clip.mp4", 10L, 1L, 1000L, 0);
        // The clip is taken from a real query so it carries exactly the values ClipStore reads; if
        // the query is empty it becomes null.
        ClipInfo clip = ClipStore.queryClips(context).isEmpty() ? null : (ClipInfo) ClipStore.queryClips(context).get(0);

        assertTrue(ClipStore.deleteClip(context, clip));
        assertTrue(ClipStore.queryClips(context).isEmpty());
        // The row is already gone, so deleting the same Uri again must report false.
        assertFalse(ClipStore.deleteClip(context, new ClipInfo(uri, "clip.mp4", 10L, 1000L, 1000L)));
    }

    @Test
    public void deleteJobRunsAsCoroutine() throws InterruptedException {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Uri uri = addVideo(context.getPackageName(), "clip.mp4", 10L, 1L, 1000L, 0);
        ClipInfo clip = new ClipInfo(uri, "clip.mp4", 10L, 1000L, 1000L);

        // runBlocking runs ClipJob as the coroutine body on this thread and returns its result,
        // which must be Boolean.TRUE once the row is deleted.
        Object deleted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ClipJob(context, clip, null, 0));

        assertEquals(Boolean.TRUE, deleted);
        assertTrue(ClipStore.queryClips(context).isEmpty());
    }
}
