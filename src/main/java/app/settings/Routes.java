package app.settings;

/**
 * Route names of the settings sections, as the settings navigator (SettingsSectionNavigator) and
 * the keyboard's extra "unimetype_open_route" to MainActivity spell them. Rows and notices hand
 * one to their navigate callback. CLIPBOARD opens the overview with clipboard sync when a
 * subscription is active, the balance section (the paywall) otherwise.
 */
public final class Routes {
    public static final String OVERVIEW = "overview";
    public static final String ACCOUNT = "account";
    public static final String SERVICE = "service";
    public static final String KEYBOARD = "keyboard";
    public static final String BALANCE = "balance";
    public static final String LANGUAGE_PACKS = "language_packs";
    public static final String MEMORY = "memory";
    public static final String PRIVACY = "privacy";
    public static final String LANGUAGES = "languages";
    public static final String FEEDBACK = "feedback";
    public static final String CLIPBOARD = "clipboard";

    private Routes() {
    }
}
