/*
 * Three horizontal placements, with ordinals start 0, center 1 and end 2.
 */
package app.ime.ui;

public enum HorizontalPosition {
    START,
    CENTER,
    END
}
