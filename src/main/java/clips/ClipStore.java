/*
 * Wraps the two MediaStore calls the clip list needs: queryClips reads this app's finished videos
 * into ClipInfo records, and deleteClip removes one by its content URI. Both catch failures and
 * log a warning instead of throwing, so callers get an empty or partial list, or false.
 * CLIP_PROJECTION fixes the columns the query requests, which queryClips then looks up by name.
 */
package clips;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.Log;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.ResultKt;

import kotlin.Result;
import result.ResultUtil;
import kotlin.Unit;

public abstract class ClipStore {
    public static final ArrayList queryClips(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList clips = new ArrayList();
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only rows owned by this package that are no longer pending are listed.
        String selection = "owner_package_name = ? AND is_pending = 0";
        String[] selectionArgs = new String[]{context.getPackageName()};
        // Newest first; rows added in the same second are ordered by _id, so the order stays
        // stable.
        String sortOrder = "date_added DESC, _id DESC";
        Object result;
        try {
            Cursor cursor = context.getContentResolver().query(collection, CLIP_PROJECTION, selection, selectionArgs, sortOrder);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    // Each lookup throws if the column is absent from CLIP_PROJECTION, which ends
                    // the scan and is logged below.
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                    int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                    int dateColumn = cursor.getColumnIndexOrThrow("date_added");
                    int durationColumn = cursor.getColumnIndexOrThrow("duration");
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        long id = cursor.getLong(idColumn);
                        // Row id 42 becomes the collection URI with /42 appended.
                        Uri entryUri = Uri.withAppendedPath(collection, String.valueOf(id));
                        Intrinsics.checkNotNullExpressionValue(entryUri, "withAppendedPath(...)");
                        String name = cursor.getString(nameColumn);
                        if (name == null) {
                            name = "clip.mp4";
                        }
                        long size = cursor.getLong(sizeColumn);
                        long dateAdded = cursor.getLong(dateColumn);
                        // date_added is stored in seconds, so 1234 becomes 1,234,000 ms.
                        long dateMs = dateAdded * DateUtils.SECOND_IN_MILLIS;
                        long duration = cursor.getLong(durationColumn);
                        ClipInfo clipInfo = new ClipInfo(entryUri, name, size, dateMs, duration);
                        clips.add(clipInfo);
                    }
                } catch (Throwable t) {
                    // Closes the cursor, attaching any close failure to t, then rethrows so the
                    // outer catch records it.
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
                result = Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Rows read before a failure stay in clips, so the returned list may be partial.
            result = ResultKt.createFailure(e);
        }
        Throwable error = ResultUtil.exceptionOrNull(result);
        if (error != null) {
            Log.w("Snapback", "clip list query failed", error);
        }
        return clips;
    }

    // Tries the delete up to three times, pausing briefly between attempts.
    public static final boolean deleteClip(Context context, ClipInfo clip) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clip, "clip");
        Uri uri = clip.uri;
        for (int attempt = 0; attempt < 3; attempt++) {
            Object result;
            try {
                result = context.getContentResolver().delete(uri, null, null);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            Throwable error = ResultUtil.exceptionOrNull(result);
            if (error != null) {
                Log.w("Snapback", "delete attempt " + (attempt + 1) + " failed for " + uri, error);
            }
            // A thrown failure counts as zero rows removed, so it is retried like a no-op delete.
            if (result instanceof Result.Failure) {
                result = Integer.valueOf(0);
            }
            int deleted = ((Number) result).intValue();
            if (deleted > 0) {
                return true;
            }
            // Sleeps 60 ms after the first and second attempts only, so three failures cost about
            // 120 ms of waiting.
            if (attempt < 2) {
                try {
                    Thread.sleep(60L);
                } catch (InterruptedException e) {
                    // An interrupt aborts the remaining attempts and propagates unchecked.
                    throw sneakyThrow(e);
                }
            }
        }
        // Also reached when the row was already gone, since every attempt then removes zero rows.
        return false;
    }

    public static final String[] CLIP_PROJECTION;

    static {
        String[] columns = new String[5];
        columns[0] = "_id";
        columns[1] = "_display_name";
        columns[2] = "_size";
        columns[3] = "date_added";
        columns[4] = "duration";
        CLIP_PROJECTION = columns;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
