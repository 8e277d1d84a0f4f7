/*
 * Maps a key event to an editing action by testing modifier keys in a fixed order and matching the
 * converted key code against the chords held in InputState2, returning null when nothing matches.
 * Mode 0 holds the base table of clipboard, undo, caret, selection and editing keys. Any other
 * mode first checks Alt chords for line and document moves. It then tries Ctrl, Shift and Alt-only
 * chords for word, paragraph and line actions, and hands events it still cannot map to the
 * resolver held in DefaultCacheHolder.defaultCache.
 */
package app.ui2;

import android.view.KeyEvent;

import app.key.CoroutineUtils;
import app.key.KeyChordMatcher;
import app.keycode.KeyCodeConverter;
import app.util.ClipKind;

public final class KeyBindingResolver {

    /**
     * 0 selects the base table; every other value selects the extended table with fallback.
     */
    public final int mode;

    public KeyBindingResolver(int mode) {
        this.mode = mode;
    }

    /**
     * Order matters because chords overlap: the first modifier branch that applies decides. In
     * mode 0, a branch that matches no chord returns null without trying a less specific branch.
     */
    public final CachedModel toAction(KeyEvent event) {
        CachedModel action;
        CachedModel wordAction;
        int currentMode = mode;
        CachedModel selectLineEnd = CachedModel.SELECT_LINE_END;
        CachedModel selectLineStart = CachedModel.SELECT_LINE_START;
        CachedModel deletePrevChar = CachedModel.DELETE_PREV_CHAR;

        switch (currentMode) {
            case 0:
                int ctrlDefault = CtrlKeyFunction.defaultValue;
                // Ctrl+Shift is tested before Ctrl alone, and only the undo key is recognised
                // there, giving REDO; any other Ctrl+Shift key returns null.
                if (event.isCtrlPressed() && event.isShiftPressed()) {
                    long ctrlShiftKey = KeyCodeConverter.convert(event.getKeyCode());
                    return KeyChordMatcher.matches(ctrlShiftKey, InputState2.undoKey) ? CachedModel.REDO : null;
                }
                if (event.isCtrlPressed()) {
                    // Ctrl chords are built with CoroutineUtils.getKeyChord rather than
                    // KeyCodeConverter. The copyPasteKey chord means COPY here but PASTE with
                    // Shift, and redo is tested before undo.
                    long ctrlChord = CoroutineUtils.getKeyChord(event);
                    return KeyChordMatcher.matches(ctrlChord, InputState2.copyKey) || KeyChordMatcher.matches(ctrlChord, InputState2.copyPasteKey) ? CachedModel.COPY : KeyChordMatcher.matches(ctrlChord, InputState2.pasteKey) ? CachedModel.PASTE : KeyChordMatcher.matches(ctrlChord, InputState2.cutKey) ? CachedModel.CUT : KeyChordMatcher.matches(ctrlChord, InputState2.selectAllKey) ? CachedModel.SELECT_ALL : KeyChordMatcher.matches(ctrlChord, InputState2.redoKey) ? CachedModel.REDO : KeyChordMatcher.matches(ctrlChord, InputState2.undoKey) ? CachedModel.UNDO : null;
                }
                if (event.isCtrlPressed()) {
                    return null;
                }
                // With Shift the caret keys become selection actions, and Shift plus copyPasteKey
                // returns PASTE at once.
                if (event.isShiftPressed()) {
                    long shiftKey = KeyCodeConverter.convert(event.getKeyCode());
                    if (KeyChordMatcher.matches(shiftKey, InputState2.leftKey)) {
                        action = CachedModel.SELECT_LEFT_CHAR;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.rightKey)) {
                        action = CachedModel.SELECT_RIGHT_CHAR;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.upKey)) {
                        action = CachedModel.SELECT_UP;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.downKey)) {
                        action = CachedModel.SELECT_DOWN;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.pageUpKey)) {
                        action = CachedModel.SELECT_PAGE_UP;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.pageDownKey)) {
                        action = CachedModel.SELECT_PAGE_DOWN;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.lineStartKey)) {
                        action = selectLineStart;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.lineEndKey)) {
                        action = selectLineEnd;
                    } else if (KeyChordMatcher.matches(shiftKey, InputState2.copyPasteKey)) {
                        return CachedModel.PASTE;
                    } else {
                        action = null;
                    }
                } else {
                    // Without modifiers, both newLineKey and newLineAltKey give NEW_LINE, and
                    // backspace gives DELETE_PREV_CHAR.
                    long plainKey = KeyCodeConverter.convert(event.getKeyCode());
                    action = KeyChordMatcher.matches(plainKey, InputState2.leftKey) ? CachedModel.LEFT_CHAR : KeyChordMatcher.matches(plainKey, InputState2.rightKey) ? CachedModel.RIGHT_CHAR : KeyChordMatcher.matches(plainKey, InputState2.upKey) ? CachedModel.UP : KeyChordMatcher.matches(plainKey, InputState2.downKey) ? CachedModel.DOWN : KeyChordMatcher.matches(plainKey, InputState2.centerKey) ? CachedModel.CENTER : KeyChordMatcher.matches(plainKey, InputState2.pageUpKey) ? CachedModel.PAGE_UP : KeyChordMatcher.matches(plainKey, InputState2.pageDownKey) ? CachedModel.PAGE_DOWN : KeyChordMatcher.matches(plainKey, InputState2.lineStartKey) ? CachedModel.LINE_START : KeyChordMatcher.matches(plainKey, InputState2.lineEndKey) ? CachedModel.LINE_END : KeyChordMatcher.matches(plainKey, InputState2.newLineKey) ? CachedModel.NEW_LINE : KeyChordMatcher.matches(plainKey, InputState2.newLineAltKey) ? CachedModel.NEW_LINE : KeyChordMatcher.matches(plainKey, InputState2.backspaceKey) ? deletePrevChar : KeyChordMatcher.matches(plainKey, InputState2.deleteKey) ? CachedModel.DELETE_NEXT_CHAR : KeyChordMatcher.matches(plainKey, InputState2.pasteActionKey) ? CachedModel.PASTE : KeyChordMatcher.matches(plainKey, InputState2.cutActionKey) ? CachedModel.CUT : KeyChordMatcher.matches(plainKey, InputState2.copyActionKey) ? CachedModel.COPY : KeyChordMatcher.matches(plainKey, InputState2.tabKey) ? CachedModel.TAB : null;
                }
                return action;
            default:
                // Shift+Alt is tested before Alt alone, so Shift+Alt+Left gives SELECT_LINE_LEFT
                // while Alt+Left gives LINE_LEFT.
                if (event.isShiftPressed() && event.isAltPressed()) {
                    long shiftAltKey = KeyCodeConverter.convert(event.getKeyCode());
                    action = KeyChordMatcher.matches(shiftAltKey, InputState2.leftKey) ? CachedModel.SELECT_LINE_LEFT : KeyChordMatcher.matches(shiftAltKey, InputState2.rightKey) ? CachedModel.SELECT_LINE_RIGHT : KeyChordMatcher.matches(shiftAltKey, InputState2.upKey) ? CachedModel.SELECT_HOME : KeyChordMatcher.matches(shiftAltKey, InputState2.downKey) ? CachedModel.SELECT_END : null;
                } else if (event.isAltPressed()) {
                    long altKey = KeyCodeConverter.convert(event.getKeyCode());
                    action = KeyChordMatcher.matches(altKey, InputState2.leftKey) ? CachedModel.LINE_LEFT : KeyChordMatcher.matches(altKey, InputState2.rightKey) ? CachedModel.LINE_RIGHT : KeyChordMatcher.matches(altKey, InputState2.upKey) ? CachedModel.HOME : KeyChordMatcher.matches(altKey, InputState2.downKey) ? CachedModel.END : null;
                } else {
                    action = null;
                }
                // When the Alt chords find nothing, the word, paragraph and deletion chords are
                // tried. For example Ctrl+Left, with no Alt, reaches here and gives LEFT_WORD;
                // Ctrl is tested here even if Alt is also held.
                if (action == null) {
                    ClipKind variantHolder = DefaultCacheHolder.defaultCache;
                    variantHolder.getClass();

                    // Shift+Ctrl comes before Ctrl alone, so the Shift variants select by word or
                    // paragraph instead of moving.
                    if (event.isShiftPressed() && event.isCtrlPressed()) {
                        long shiftCtrlKey = KeyCodeConverter.convert(event.getKeyCode());
                        wordAction = KeyChordMatcher.matches(shiftCtrlKey, InputState2.leftKey) ? CachedModel.SELECT_LEFT_WORD : KeyChordMatcher.matches(shiftCtrlKey, InputState2.rightKey) ? CachedModel.SELECT_RIGHT_WORD : KeyChordMatcher.matches(shiftCtrlKey, InputState2.upKey) ? CachedModel.SELECT_PREV_PARAGRAPH : KeyChordMatcher.matches(shiftCtrlKey, InputState2.downKey) ? CachedModel.SELECT_NEXT_PARAGRAPH : null;
                    } else if (event.isCtrlPressed()) {
                        // Under Ctrl, deleteCharKey deletes one previous character while backspace
                        // deletes the whole previous word.
                        long ctrlKey = KeyCodeConverter.convert(event.getKeyCode());
                        wordAction = KeyChordMatcher.matches(ctrlKey, InputState2.leftKey) ? CachedModel.LEFT_WORD : KeyChordMatcher.matches(ctrlKey, InputState2.rightKey) ? CachedModel.RIGHT_WORD : KeyChordMatcher.matches(ctrlKey, InputState2.upKey) ? CachedModel.PREV_PARAGRAPH : KeyChordMatcher.matches(ctrlKey, InputState2.downKey) ? CachedModel.NEXT_PARAGRAPH : KeyChordMatcher.matches(ctrlKey, InputState2.deleteCharKey) ? deletePrevChar : KeyChordMatcher.matches(ctrlKey, InputState2.deleteKey) ? CachedModel.DELETE_NEXT_WORD : KeyChordMatcher.matches(ctrlKey, InputState2.backspaceKey) ? CachedModel.DELETE_PREV_WORD : KeyChordMatcher.matches(ctrlKey, InputState2.deselectKey) ? CachedModel.DESELECT : null;
                    } else if (event.isShiftPressed()) {
                        long shiftOnlyKey = KeyCodeConverter.convert(event.getKeyCode());
                        wordAction = KeyChordMatcher.matches(shiftOnlyKey, InputState2.lineStartKey) ? selectLineStart : KeyChordMatcher.matches(shiftOnlyKey, InputState2.lineEndKey) ? selectLineEnd : null;
                    } else if (event.isAltPressed()) {
                        // Alt with backspace or delete removes text back to the line start or on
                        // to the line end.
                        long altOnlyKey = KeyCodeConverter.convert(event.getKeyCode());
                        wordAction = KeyChordMatcher.matches(altOnlyKey, InputState2.backspaceKey) ? CachedModel.DELETE_FROM_LINE_START : KeyChordMatcher.matches(altOnlyKey, InputState2.deleteKey) ? CachedModel.DELETE_TO_LINE_END : null;
                    } else {
                        wordAction = null;
                    }

                    // Anything still unmapped, such as plain Left, is passed to the resolver
                    // stored in the holder's value, which must be a KeyBindingResolver; its
                    // answer, possibly null, is returned.
                    action = wordAction == null ? ((KeyBindingResolver) variantHolder.value).toAction(event) : wordAction;
                }
                return action;
        }
    }
}
