/*
 * Four states for saving a capture: none, saved, failed and reshaping.
 */
package app.capture2;

public enum SaveState{
    NONE,
    SAVED,
    SAVE_FAILED,
    RESHAPING
}
