/*
 * Enumerates six keyboard status constants with no fields or methods.
 */
package app.ime.ui;

public enum KeyboardStatus {
    READY,
    OFFLINE,
    ATTENTION,
    SYNCED,
    PRIVACY,
    DISMISS
}
