/*
 * Six action states; any use of ordinals depends on this declaration order.
 */
package app.ime.ui;

public enum ActionState {
    NONE,
    PROGRESS,
    RECONVERT,
    UNDO,
    COMPLETE,
    RETRY;
}
