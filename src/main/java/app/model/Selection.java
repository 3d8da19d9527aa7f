package app.model;

/** The value that SettingChangeAction mode 0 hands to its onSelect callback; nothing builds that mode, so it stays empty. */
public final class Selection {
}
