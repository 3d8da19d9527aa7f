/*
 * Runs one background clip task as a Kotlin coroutine body, either deleting a clip through
 * ClipStore.deleteClip or decoding its first video frame into a Bitmap. invoke clones the job
 * through create, bound to the caller's continuation, and at once runs invokeSuspend with Unit.
 * The body never suspends, so it finishes within that single call. The thumbnail path returns null
 * rather than throwing when the frame is missing or decoding fails.
 */
package clips;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

// label 0 deletes the clip; any other label loads its first frame as a thumbnail.
public final class ClipJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final Context context;
    public final ClipInfo clip;

    /**
     * Arity 2 matches the Function2 shape of (scope, continuation).
     */
    public ClipJob(Context context, ClipInfo clip, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.context = context;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        Continuation completion = (Continuation) arg2;
        // Both branches are identical; the mode is carried by create, which copies context, clip
        // and label into the new instance.
        switch (this.label) {
            case 0: {
                return ((ClipJob) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ClipJob) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.label) {
            case 0: {
                return new ClipJob(this.context, this.clip, completion, 0);
            }
            default: {
                // Any non-zero label is normalized to 1, so a job built with label 5 still runs
                // the thumbnail branch.
                return new ClipJob(this.context, this.clip, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                // Rethrows if the resume result is a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                // The boolean from deleteClip is boxed and returned as the coroutine result.
                return ClipStore.deleteClip(this.context, this.clip);
            }
            default: {
                ResultKt.throwOnFailure(result);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                ClipInfo clip = this.clip;
                Intrinsics.checkNotNullParameter(clip, "clip");
                Uri uri = clip.uri;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    Bitmap bitmap = null;
                    try {
                        retriever.setDataSource(context, uri);
                        Bitmap frame = retriever.getFrameAtTime(0L);
                        if (frame != null) {
                            // A missing or non-numeric rotation means no rotation.
                            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                            Integer degrees = rotation == null ? null : StringsKt.toIntOrNull(rotation);
                            int rotationDegrees = degrees == null ? 0 : degrees.intValue();
                            // A value such as 90 rotates the frame a quarter turn; createBitmap
                            // with the matrix swaps width and height, and the true flag filters
                            // the resampled pixels.
                            if (rotationDegrees == 0) {
                                bitmap = frame;
                            } else {
                                Matrix matrix = new Matrix();
                                matrix.postRotate(rotationDegrees);
                                Bitmap rotated = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
                                Intrinsics.checkNotNull(rotated);
                                bitmap = rotated;
                            }
                        }
                        return bitmap;
                    } catch (Exception e) {
                        // Every exception in the try is raised before bitmap is assigned, so a
                        // failed decode always yields null.
                        Log.w("Snapback", "thumbnail decode failed for " + uri, e);
                        return bitmap;
                    }
                } finally {
                    try {
                        // Runs after the return value is chosen; a failure while releasing is
                        // wrapped and discarded, so it cannot replace that value.
                        retriever.release();
                    } catch (Throwable t) {
                        ResultKt.createFailure(t);
                    }
                }
            }
        }
    }
}
