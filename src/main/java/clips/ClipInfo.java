/*
 * Holds one saved video clip as an immutable record: its content URI, display name, size in bytes,
 * creation time in milliseconds and duration. ClipStore.queryClips builds these from MediaStore
 * rows, and ClipJob reads the URI to delete the clip or decode its thumbnail. Equality, hashing
 * and the string form all cover the same five fields.
 */
package clips;

import app.callbacks.FormatUtils;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ClipInfo {
    public final Uri uri;
    public final String name;
    public final long sizeBytes;
    public final long createdAtMs;
    public final long durationMs;

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true; otherwise every field must match, with URI and
        // name compared null-safely through Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof ClipInfo)) {
                return false;
            }
            ClipInfo clipInfo = (ClipInfo) other;
            if (!Intrinsics.areEqual(this.uri, clipInfo.uri)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, clipInfo.name)) {
                return false;
            }
            if (this.sizeBytes != clipInfo.sizeBytes) {
                return false;
            }
            if (this.createdAtMs != clipInfo.createdAtMs) {
                return false;
            }
            if (this.durationMs != clipInfo.durationMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same five fields that equals compares: uri and name first with multiplier
        // 31, then size and creation time through FormatUtils.hashWith, then duration added last.
        int hash = ((this.uri.hashCode() * 31) + this.name.hashCode()) * 31;
        return Long.hashCode(this.durationMs) + FormatUtils.hashWith(this.createdAtMs, FormatUtils.hashWith(this.sizeBytes, hash, 31), 31);
    }

    public ClipInfo(Uri uri, String name, long sizeBytes, long createdAtMs, long durationMs) {
        this.uri = uri;
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.createdAtMs = createdAtMs;
        this.durationMs = durationMs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClipInfo(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(')');
        return sb.toString();
    }
}
