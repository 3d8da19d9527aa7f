package app.capture;

import java.util.Arrays;
import java.util.List;

/**
 * Clip format: the width to height ratio of the clips. Portrait and Square crop the middle of the
 * game's picture.
 */
public enum CaptureAspect {
    WIDE("Wide", 16, 9),
    PORTRAIT("Portrait", 9, 16),
    SQUARE("Square", 1, 1);

    public static final List<CaptureAspect> entries = Arrays.asList(values());

    public final String label;
    public final int ratioWidth;
    public final int ratioHeight;

    CaptureAspect(String label, int ratioWidth, int ratioHeight) {
        this.label = label;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }
}
