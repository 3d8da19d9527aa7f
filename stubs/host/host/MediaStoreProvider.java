// Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks: keeps
// the video collection in an SQLite table so that the app's own queries, inserts, updates and
// deletes run for real, and each video's bytes in a file named after its row id. A row published
// (is_pending set to 0) gets its file's size and, unless given one, its length: from the first to
// the last video sample's time in the file (VideoEncoder's samples, as the app's muxer wrote them).
// As the device's decoders would, it tells Robolectric's MediaPlayer and MediaMetadataRetriever
// shadows of each video: its length, and a plain first frame (the video is not decoded). Register
// it with Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY).
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public final class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                + " _size INTEGER DEFAULT 0, date_added INTEGER DEFAULT 0, duration INTEGER DEFAULT 0,"
                + " owner_package_name TEXT, is_pending INTEGER DEFAULT 0, relative_path TEXT,"
                + " mime_type TEXT)");
        return true;
    }

    /** Narrows the selection to one row when the Uri names an id. */
    private static String where(Uri uri, String selection) {
        if (!isItem(uri)) {
            return selection;
        }
        return selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (!isItem(uri)) {
            return selectionArgs;
        }
        String[] args = selectionArgs == null ? new String[1] : java.util.Arrays.copyOf(selectionArgs, selectionArgs.length + 1);
        args[args.length - 1] = String.valueOf(ContentUris.parseId(uri));
        return args;
    }

    private static boolean isItem(Uri uri) {
        return !uri.getLastPathSegment().equals("media");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("video", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(MediaStore.MediaColumns.OWNER_PACKAGE_NAME)) {
            row.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, getContext().getPackageName());
        }
        if (!row.containsKey(MediaStore.MediaColumns.DATE_ADDED)) {
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000L);
        }
        long id = db.insert("video", null, row);
        if (id < 0) {
            return null;
        }
        Uri item = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        describe(item, row.getAsLong("duration") == null ? 0 : row.getAsLong("duration"));
        return item;
    }

    /** The decoders' view of a video: its length in ms and a first frame. */
    private void describe(Uri item, long durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getContext(), item), new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF3A6EA5);
        ShadowMediaMetadataRetriever.addFrame(getContext(), item, 0, frame);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // A row that is published gets its file's size and length, as the media scanner gives them.
        if (isItem(uri) && Integer.valueOf(0).equals(values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))) {
            values = new ContentValues(values);
            values.put(MediaStore.MediaColumns.SIZE, file(uri).length());
            if (!values.containsKey("duration")) {
                values.put("duration", length(file(uri)));
            }
        }
        if (isItem(uri) && values.containsKey("duration")) {
            describe(uri, values.getAsLong("duration"));
        }
        return db.update("video", values, where(uri, selection), args(uri, selectionArgs));
    }

    /** Milliseconds from the first to the last video sample of a file, 0 without samples. */
    private static long length(File file) {
        List<long[]> samples;
        try {
            samples = VideoEncoder.samples(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return 0;
        }
        return samples.isEmpty() ? 0 : (samples.get(samples.size() - 1)[0] - samples.get(0)[0]) / 1000;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("video", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    private File file(Uri uri) {
        return new File(getContext().getDir("media", 0), String.valueOf(ContentUris.parseId(uri)));
    }

    @Override
    public String getType(Uri uri) {
        return isItem(uri) ? "video/mp4" : "vnd.android.cursor.dir/video";
    }
}
