package app.actions;

/**
 * The sections of the Settings tab, in the order WhenMappings numbers them.
 */
public enum SettingsSection {
    RECORDING,
    VOICE,
    PHONE,
    ALERTS,
    AUDIO,
    STORAGE,
    ABOUT
}
