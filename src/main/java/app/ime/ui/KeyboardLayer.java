/*
 * Five keyboard layers; declaration order fixes each constant's ordinal.
 */
package app.ime.ui;

public enum KeyboardLayer {
    ALPHABETIC,
    NUMBERS,
    SYMBOLS,
    NUMPAD,
    EMOJI;
}
