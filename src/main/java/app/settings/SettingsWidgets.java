package app.settings;

/** The try section's and the pack list's name for the settings kit of AccountScreens. */
public final class SettingsWidgets extends AccountScreens {
    private SettingsWidgets() {
    }
}
