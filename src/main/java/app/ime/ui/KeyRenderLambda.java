/*
 * Captures the arguments renderOptionPane takes (key list, hover index, row count, sizes, four
 * state flags, theme, helper and label) and replays that call in h with the supplied composer.
 * Nothing is computed except the two trailing ints.
 */
package app.ime.ui;

import java.util.List;

public final class KeyRenderLambda implements x8.p_2 {
    public final List keys;
    /**
     * May be null; it is forwarded as is.
     */
    public final Integer hoveredIndex;
    public final int rowCount;
    public final float keyWidth;
    public final float keyHeight;
    public final boolean isPressed;
    public final boolean isShifted;
    public final boolean isRepeatable;
    public final boolean isLocked;
    public final DropletStageColors theme;
    public final f1.q_2 layoutHelper;
    public final String label;
    public final int columnIndex;
    public final int rowIndex;

    public KeyRenderLambda(List keys, Integer hoveredIndex, int rowCount, float keyWidth, float keyHeight, boolean pressed, boolean isShifted, boolean isRepeatable, boolean isLocked, DropletStageColors theme, f1.q_2 layoutHelper, String label, int columnIndex, int rowIndex) {
        this.keys = keys;
        this.hoveredIndex = hoveredIndex;
        this.rowCount = rowCount;
        this.keyWidth = keyWidth;
        this.keyHeight = keyHeight;
        this.isPressed = pressed;
        this.isShifted = isShifted;
        this.isRepeatable = isRepeatable;
        this.isLocked = isLocked;
        this.theme = theme;
        this.layoutHelper = layoutHelper;
        this.label = label;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();

        // columnIndex gets bit 1 ORed in before t0.b_2.z, while rowIndex goes through unchanged.
        // The two results become renderOptionPane's last two arguments, after the composer.
        // Example: columnIndex 6 reaches z as 7.
        int synthesized = t0.b_2.z(columnIndex | 1);
        int synthesized2 = t0.b_2.z(rowIndex);

        LanguageSelectorKt.renderOptionPane(keys, hoveredIndex, rowCount, keyWidth, keyHeight, isPressed, isShifted, isRepeatable, isLocked, theme, layoutHelper, label, composer, synthesized, synthesized2);

        return k8.l_2.a;
    }
}
