/*
 * Five task states; declaration order fixes each one's ordinal.
 */
package app.ime.ui;

public enum TaskState {
    IDLE,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED
}
