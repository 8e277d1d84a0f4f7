package app.ime.ui;

/**
 * Shift state of the letter keys: off, shifted for the next letter, or caps lock. Declaration
 * order fixes the ordinals that EnumSwitchMaps indexes.
 */
public enum ShiftMode {
    OFF,
    SHIFTED,
    CAPS_LOCK
}
