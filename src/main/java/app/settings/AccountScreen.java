package app.settings;

/**
 * A settings section under the name some callers use; every value is a
 * {@link SettingsTab}, which implements this interface.
 */
public interface AccountScreen {
    SettingsTab OVERVIEW = SettingsTab.OVERVIEW;
    SettingsTab ACCOUNT = SettingsTab.ACCOUNT;
    SettingsTab BALANCE = SettingsTab.BALANCE;

    /** The SettingsTab ordinal: the position of the section in declaration order. */
    int ordinal();

    String name();
}
