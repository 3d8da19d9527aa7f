package app.capture2;

/**
 * The speech model's install status: ModelStatus.NOT_INSTALLED, Downloading, Ready or Failed.
 */
public interface CaptureState {
}
