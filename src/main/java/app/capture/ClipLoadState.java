package app.capture;

/**
 * The Storage card's view of this app's clips: kind 0 while they are deleted and counted again,
 * kind 1 once counted, with their number and total size.
 */
public final class ClipLoadState {
    public final int kind;
    public final int count;
    public final long bytes;

    public ClipLoadState(int kind) {
        this(kind, 0, 0L);
    }

    public ClipLoadState(int kind, int count, long bytes) {
        this.kind = kind;
        this.count = count;
        this.bytes = bytes;
    }
}
