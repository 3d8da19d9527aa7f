package app.capture2;

import java.util.Arrays;
import java.util.List;

/**
 * Video quality of the capture encoder: the encoded width (height is width * 9 / 16 before the
 * clip format's crop), the frame rate and the bits per pixel that give the bit rate.
 */
public enum EncoderSettings {
    LOW("720p", 1280, 30, 0.1f),
    MEDIUM("1080p", 1920, 30, 0.1f),
    HIGH("1080p 60", 1920, 60, 0.1f);

    public static final List<EncoderSettings> entries = Arrays.asList(values());

    public final String label;
    public final int width;
    public final int frameRate;
    public final float bitsPerPixel;

    EncoderSettings(String label, int width, int frameRate, float bitsPerPixel) {
        this.label = label;
        this.width = width;
        this.frameRate = frameRate;
        this.bitsPerPixel = bitsPerPixel;
    }
}
