package app.capture2;

/** The status of a speech model that is not installed. */
public final class ModelStatus implements CaptureState {
    public static final ModelStatus NOT_INSTALLED = new ModelStatus();

    private ModelStatus() {
    }
}
