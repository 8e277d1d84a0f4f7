/*
 * Three keyboard pages; EnumSwitchMaps labels them by these ordinals.
 */
package app.ime.ui;

public enum KeyboardPage {
    ALPHABETIC,
    NUMBERS,
    NUMPAD
}
