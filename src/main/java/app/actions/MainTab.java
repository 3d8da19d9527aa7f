package app.actions;

/**
 * The app's tabs, in the order the tab bar shows them. STATUS is the tab with the capture status
 * and the camera controls.
 */
public enum MainTab {
    STATUS,
    CLIPS,
    SETTINGS
}
