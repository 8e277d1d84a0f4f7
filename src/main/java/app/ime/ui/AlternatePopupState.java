/*
 * Immutable state of a popup of alternative options: the option list, the selected and anchor
 * indices, the finger's starting x, a slide-unlocked flag, and the popup's left edge, padding and
 * per-cell step in pixels. withSelection is the one way shown to derive a new state, and it
 * changes only the selection and the unlock flag. The anchor, start position and geometry
 * therefore stay fixed for the popup's lifetime. equals compares all eight fields, and hashCode
 * mixes the same eight, so states that are equal also hash alike.
 */
package app.ime.ui;

import java.util.List;

public final class AlternatePopupState {
    /**
     * Raw list. equals and hashCode call options.equals and options.hashCode directly, so it must
     * be non-null.
     */
    public final List options;
    public final int selectedIndex;
    public final int anchorIndex;
    public final float startFingerWindowX;
    public final boolean slideUnlocked;
    public final float popupLeftInWindowPx;
    public final float padPx;
    public final float cellStepPx;

    public AlternatePopupState(List options, int selectedIndex, int anchorIndex, float startFingerWindowX, boolean slideUnlocked, float popupLeftInWindowPx, float padPx, float cellStepPx) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.anchorIndex = anchorIndex;
        this.startFingerWindowX = startFingerWindowX;
        this.slideUnlocked = slideUnlocked;
        this.popupLeftInWindowPx = popupLeftInWindowPx;
        this.padPx = padPx;
        this.cellStepPx = cellStepPx;
    }

    /**
     * Builds a fresh state and leaves the old one untouched. selectedIndex and slideUnlocked are
     * always replaced together, so a caller that only moves the selection must pass the current
     * slideUnlocked back in.
     */
    public static AlternatePopupState withSelection(AlternatePopupState alternatePopupState, int selectedIndex, boolean slideUnlocked) {
        return new AlternatePopupState(alternatePopupState.options, selectedIndex, alternatePopupState.anchorIndex, alternatePopupState.startFingerWindowX, slideUnlocked, alternatePopupState.popupLeftInWindowPx, alternatePopupState.padPx, alternatePopupState.cellStepPx);
    }

    public final int getAnchorIndex() {
        return this.anchorIndex;
    }

    public final float getCellStepPx() {
        return this.cellStepPx;
    }

    public final float getPadPx() {
        return this.padPx;
    }

    public final float getPopupLeftInWindowPx() {
        return this.popupLeftInWindowPx;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlternatePopupState) {
                AlternatePopupState alternatePopupState = (AlternatePopupState) obj;
                // Float.compare is used instead of ==, so NaN matches NaN while 0.0f and -0.0f
                // differ, which keeps equals consistent with the Float-based hashing below.
                if (!this.options.equals(alternatePopupState.options) || this.selectedIndex != alternatePopupState.selectedIndex || this.anchorIndex != alternatePopupState.anchorIndex || Float.compare(this.startFingerWindowX, alternatePopupState.startFingerWindowX) != 0 || this.slideUnlocked != alternatePopupState.slideUnlocked || Float.compare(this.popupLeftInWindowPx, alternatePopupState.popupLeftInWindowPx) != 0 || Float.compare(this.padPx, alternatePopupState.padPx) != 0 || Float.compare(this.cellStepPx, alternatePopupState.cellStepPx) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final float getStartFingerWindowX() {
        return this.startFingerWindowX;
    }

    public final int hashCode() {
        // The fields go through a0.b_2 helpers in declaration order, each call taking the running
        // value and 31. Float.hashCode of cellStepPx is added last.
        int hash = a0.b_2.c(this.startFingerWindowX, a0.b_2.A(this.anchorIndex, a0.b_2.A(this.selectedIndex, this.options.hashCode() * 31, 31), 31), 31);
        return Float.hashCode(this.cellStepPx) + a0.b_2.c(this.padPx, a0.b_2.c(this.popupLeftInWindowPx, a0.b_2.g(hash, 31, this.slideUnlocked), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AlternatePopupState(options=");
        sb.append(this.options);
        sb.append(", selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", anchorIndex=");
        sb.append(this.anchorIndex);
        sb.append(", startFingerWindowX=");
        sb.append(this.startFingerWindowX);
        sb.append(", slideUnlocked=");
        sb.append(this.slideUnlocked);
        sb.append(", popupLeftInWindowPx=");
        sb.append(this.popupLeftInWindowPx);
        sb.append(", padPx=");
        sb.append(this.padPx);
        sb.append(", cellStepPx=");
        sb.append(this.cellStepPx);
        sb.append(")");
        return sb.toString();
    }
}
