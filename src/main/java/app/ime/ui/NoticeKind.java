/*
 * Enumerates four notice kinds as plain constants without fields or behavior.
 */
package app.ime.ui;

public enum NoticeKind {
    ATTENTION,
    PRIVACY,
    OFFLINE,
    INFO
}
