package app.ime.ui;

/**
 * Kind of popup shown above the keyboard. Declaration order fixes the ordinals that
 * EnumSwitchMaps indexes.
 */
public enum PopupKind {
    KEY_PREVIEW,
    ALTERNATES,
    ACTION_MENU,
    CLIPBOARD,
    NOTICE
}
