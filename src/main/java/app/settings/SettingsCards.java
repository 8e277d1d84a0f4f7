package app.settings;

/** The paywall's name for ComposeScreens (showPlanCard, showMenuIcon). */
public final class SettingsCards extends ComposeScreens {
    private SettingsCards() {
    }
}
