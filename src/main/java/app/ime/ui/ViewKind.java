package app.ime.ui;

/**
 * Where the text of a conversion unit was taken from.
 */
public enum ViewKind {
    COMPOSING,
    SELECTION,
    BEFORE_CURSOR,
    CLIPBOARD
}
