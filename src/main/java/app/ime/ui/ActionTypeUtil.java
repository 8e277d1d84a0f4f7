/*
 * Static helpers for input-type bits, variation values and ConversionAction names, plus one shared
 * text style built once when the class loads.
 */
package app.ime.ui;

import app.memory.ConversionAction;

public abstract class ActionTypeUtil {
    public static final t0.b0_2 TEXT_STYLE;

    static {
        a0.j1_2 matrixStyle = new a0.j1_2(21);
        TEXT_STYLE = new t0.b0_2(matrixStyle);
    }

    /**
     * The low four bits pick a class and bits 4 to 11 a variation. Class 1 matches variations 128,
     * 144 and 224, and class 2 matches only 16. For example, 129 is class 1 with variation 128, so
     * it yields true.
     */
    public static final boolean isSecureInputType(int inputType) {
        int variation = inputType & 4080;
        int inputClass = inputType & 15;

        if (inputClass != 1) {
            return inputClass == 2 && variation == 16;
        } else {
            return variation == 128 || variation == 224 || variation == 144;
        }
    }

    /**
     * Bit 30 forces 1. Otherwise the low byte is kept, with 0 mapped to 1, so 0x105 gives 5 and
     * 0x100 gives 1.
     */
    public static final int effectiveVariation(int variation) {
        if ((variation & 0x40000000) != 0) {
            return 1;
        }
        int baseVariation = variation & 0xFF;
        return (baseVariation != 0 && baseVariation != 1) ? baseVariation : 1;
    }

    public static final String actionName(ConversionAction action) {
        int ordinal = action.ordinal();
        if (ordinal == 0) return "convert";
        if (ordinal == 1) return "polish";
        if (ordinal == 2) return "explain";
        // Ordinals past 2 reach this call and then return null.
        a5.a_2.v();
        return null;
    }
}
