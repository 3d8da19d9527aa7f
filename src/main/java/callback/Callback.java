package callback;

/**
 * A marker that CallbackRouter carries; it declares nothing.
 */
public interface Callback {
}
