package app.ime.ui;

/**
 * Result of TextUtils.computeSnapIndex (KeyGestures.popupSelectionAt): the index of the entry a
 * horizontal drag points at, and the flag set once the drag has touched or passed the threshold
 * (read by the popup as inSecondRow).
 */
public final class SnapTarget {
    public final int index;
    public final boolean inSecondRow;

    public SnapTarget(int index, boolean inSecondRow) {
        this.index = index;
        this.inSecondRow = inSecondRow;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean getInSecondRow() {
        return this.inSecondRow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapTarget)) {
            return false;
        }
        SnapTarget other = (SnapTarget) obj;
        return this.index == other.index && this.inSecondRow == other.inSecondRow;
    }

    @Override
    public int hashCode() {
        return this.index * 31 + Boolean.hashCode(this.inSecondRow);
    }

    @Override
    public String toString() {
        return "SnapTarget(index=" + this.index + ", inSecondRow=" + this.inSecondRow + ")";
    }
}
