/*
 * Marker type with no fields. Every OpenMenu equals every other, and both hashCode and toString
 * come from the fixed ConversionAction.CONVERT, so all instances hash the same.
 */
package app.ime.ui;

import app.memory.ConversionAction;

public final class OpenMenu {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenMenu)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return ConversionAction.CONVERT.hashCode();
    }

    public final String toString() {
        return "OpenMenu(selected=" + ConversionAction.CONVERT + ")";
    }
}
