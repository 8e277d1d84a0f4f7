/*
 * Five banner severity levels, declared from NONE through ERROR.
 */
package app.memory;

public enum BannerSeverity {
    NONE,
    PROGRESS,
    NOTICE,
    ACTION_REQUIRED,
    ERROR
}
