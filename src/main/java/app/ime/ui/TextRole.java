/*
 * Four text roles as enum constants, with no fields or behaviour beyond their names and order.
 */
package app.ime.ui;

public enum TextRole {
    INK,
    MUTED,
    DISMISS,
    RED;

    TextRole() {
    }
}
