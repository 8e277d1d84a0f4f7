package app.memory;

/**
 * Keyboard colour theme: follow the system setting, or always light or dark. Declaration order
 * fixes the ordinals that SwitchMaps indexes.
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK
}
