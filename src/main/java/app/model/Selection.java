package app.model;

/** The value that SettingChangeAction mode 0 hands to its onSelect callback; nothing builds it yet. */
public final class Selection {
    // filled by issue 9 or 10 (whichever builds SettingChangeAction mode 0)
}
