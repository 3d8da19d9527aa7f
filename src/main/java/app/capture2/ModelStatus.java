package app.capture2;

/** The voice model's install status. */
public final class ModelStatus {
    // filled by issue 12
    public static final Object NOT_INSTALLED = new ModelStatus();
}
