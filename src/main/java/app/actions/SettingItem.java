package app.actions;

/** One row of the Settings tab's section list: the section and its title. */
public final class SettingItem {
    public final SettingsSection section;
    public final String title;

    public SettingItem(SettingsSection section, String title) {
        this.section = section;
        this.title = title;
    }
}
