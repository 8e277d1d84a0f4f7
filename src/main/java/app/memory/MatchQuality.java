package app.memory;

/**
 * How closely typed text matches a lexicon or candidate entry. Declaration order fixes the
 * ordinals that EnumSwitchMaps indexes.
 */
public enum MatchQuality {
    EXACT,
    PREFIX,
    FUZZY
}
