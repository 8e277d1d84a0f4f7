/*
 * Builds int tables indexed by enum ordinal that turn each listed constant into a small case label
 * starting at 1, one table per enum used in switches. All tables are filled once, in the static
 * initializer, when the class first loads; only the ConversionAction table is kept in a field.
 * Each store is wrapped in a try that catches only NoSuchFieldError.
 */
package app.ime.ui;

import app.memory.ConversionAction;
import app.memory.ConversionStatus;
import app.memory.CaptureMode;
import app.memory.LetterCase;
import app.memory.MatchQuality;
import app.memory.ScriptVariant;

/** Ordinal lookup tables for switches over enums. */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ConversionAction ordinal: ordinals 0, 1 and 2 map to labels 1, 2 and 3. Any
     * ordinal not written stays 0, a value no label here uses.
     */
    public static final int[] $SwitchMap$app$memory$ConversionAction;

    static {
        // Each array is sized from values().length, so every index written below must be under
        // that enum's constant count. An ArrayIndexOutOfBoundsException is not caught by the
        // NoSuchFieldError handlers and would fail class initialisation.
        int[] actionMap = new int[ConversionAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$memory$ConversionAction = actionMap;
        // Labels run opposite to KeyboardPage declaration order: NUMPAD (ordinal 2) gets 1,
        // NUMBERS gets 2 and ALPHABETIC gets 3.
        int[] pageMap = new int[KeyboardPage.values().length];
        try {
            pageMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        // Six ActionState ordinals get labels 1 to 6 in the order 3, 4, 2, 5, 0, 1, so ActionState
        // needs at least six constants.
        int[] roleMap = new int[ActionState.values().length];
        try {
            roleMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[1] = 6;
        } catch (NoSuchFieldError e) {}
        int[] shiftMap = new int[ShiftMode.values().length];
        try {
            shiftMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shiftMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shiftMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] popupMap = new int[PopupKind.values().length];
        try {
            popupMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] scopeMap = new int[CaptureMode.values().length];
        try {
            scopeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scopeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // PressPhase ordinals 0, 2 and 1 map to labels 1, 2 and 3.
        int[] phaseMap = new int[PressPhase.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        // Only ConversionStatus ordinals 6, 8 and 9 receive labels; every other ordinal keeps 0,
        // and the enum needs at least ten constants.
        int[] eventMap = new int[ConversionStatus.values().length];
        try {
            eventMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[9] = 3;
        } catch (NoSuchFieldError e) {}
        int[] scriptMap = new int[ScriptVariant.values().length];
        try {
            scriptMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scriptMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scriptMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scriptMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // LetterCase ordinal 1 comes first with label 1, then ordinal 0, then ordinal 2.
        int[] caseMap = new int[LetterCase.values().length];
        try {
            caseMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] matchMap = new int[MatchQuality.values().length];
        try {
            matchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            matchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            matchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The highest index written is 20, so HapticEvent must have at least 21 constants; ten of
        // them get labels 1 to 10 and the rest stay 0.
        int[] specialKeyMap = new int[HapticEvent.values().length];
        try {
            specialKeyMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[20] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[13] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[18] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[19] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            specialKeyMap[9] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
