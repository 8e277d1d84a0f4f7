/*
 * Immutable value that pairs a selected index with an unlocked flag. Equality and hashing use both
 * fields, so two selections with the same index but different unlocked flags are distinct keys.
 */
package app.ime.ui;

public final class AlternatePopupSelection {
    public final int selectedIndex;
    public final boolean unlocked;

    public AlternatePopupSelection(int selectedIndex, boolean unlocked) {
        this.selectedIndex = selectedIndex;
        this.unlocked = unlocked;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlternatePopupSelection) {
                AlternatePopupSelection o = (AlternatePopupSelection) other;
                if (this.selectedIndex != o.selectedIndex ||
                    this.unlocked != o.unlocked) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with unlocked true gives 2 * 31 = 62, plus Boolean.hashCode(true) of
        // 1231, so 1293; with unlocked false it adds 1237, giving 1299.
        int result = Integer.hashCode(this.selectedIndex) * 31;
        return Boolean.hashCode(this.unlocked) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlternatePopupSelection(selectedIndex=");
        sb.append(this.selectedIndex);
        sb.append(", unlocked=");
        sb.append(this.unlocked);
        sb.append(")");
        return sb.toString();
    }
}
