/*
 * Declares 21 named feedback events, from key kinds and delete repeats to popup, action and result
 * stages. Ordinals follow declaration order.
 */
package app.ime.ui;

public enum HapticEvent {
    CHARACTER,
    PUNCTUATION,
    SPACE,
    DELETE,
    DELETE_REPEAT_CHAR,
    DELETE_REPEAT_WORD,
    MODIFIER,
    RETURN,
    POPUP_APPEAR,
    SELECTION_TICK,
    ACTION_CHIP,
    CONVERT_TRIGGER,
    CAPSULE_BRIM_SNAP,
    CAPSULE_SWELL,
    ACTION_LAUNCH,
    ACTION_BRIDGE_PULSE,
    EXHAUSTED_EBB,
    RELEASE_ESCAPEMENT,
    RESULT_SEAL,
    RESULT_BURST,
    UNDO_REVERT
}
