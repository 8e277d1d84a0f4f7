/*
 * Immutable menu state that wraps one selected conversion action and compares, hashes and prints
 * by that action alone.
 */
package app.ime.ui;

import app.memory.ConversionAction;

/**
 * Menu state holding the selected action.
 *
 * @property selected The currently selected action.
 */
public final class SelectMenu {
    public final ConversionAction selected;

    /**
     * Creates a [SelectMenu].
     */
    public SelectMenu(ConversionAction conversionAction) {
        this.selected = conversionAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectMenu) {
                SelectMenu selectMenu = (SelectMenu) obj;
                // Compared by reference, so two menus are equal only when they hold the identical
                // action object.
                if (this.selected == selectMenu.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // selected must be non-null, or hashCode fails.
        return this.selected.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectMenu(selected=" + this.selected + ")";
    }
}
