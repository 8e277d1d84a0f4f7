package app.settings;

/**
 * A settings section under the name some callers use; every value is a
 * {@link SettingsTab}, which implements this interface.
 */
public interface SettingsPage {
    SettingsTab OVERVIEW = SettingsTab.OVERVIEW;

    /** The SettingsTab ordinal: the position of the section in declaration order. */
    int ordinal();

    String name();
}
