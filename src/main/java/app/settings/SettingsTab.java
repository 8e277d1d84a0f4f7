package app.settings;

/**
 * The sections of the settings app. The declaration order is the ordinal StepContentLambda
 * switches on to render a section: 0 overview, 1 account, 2 privacy, 3 balance, 4 AI service,
 * 5 languages, 6 keyboard setup, 7 key feedback, 8 language packs, 9 memory, 10 try.
 * The code names the same enum AccountScreen, AccountTab, SettingsPage and ScreenKind; those are
 * interfaces it implements, so a value passes between callers that use different names.
 */
public enum SettingsTab implements AccountScreen, AccountTab, SettingsPage, ScreenKind {
    OVERVIEW,
    ACCOUNT,
    PRIVACY,
    BALANCE,
    SERVICE,
    LANGUAGES,
    KEYBOARD,
    FEEDBACK,
    LANGUAGE_PACKS,
    MEMORY,
    TRY
}
