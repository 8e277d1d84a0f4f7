package app.memory;

/**
 * Letter case of a word, as the shift key cycles it (lower, Title, UPPER). Declaration order
 * fixes the ordinals that EnumSwitchMaps indexes.
 */
public enum LetterCase {
    LOWER,
    TITLE,
    UPPER
}
