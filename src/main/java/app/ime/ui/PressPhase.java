package app.ime.ui;

/**
 * Phase of a key press: finger down, held (long press or repeat), released. Declaration order
 * fixes the ordinals that EnumSwitchMaps indexes.
 */
public enum PressPhase {
    DOWN,
    HELD,
    UP
}
