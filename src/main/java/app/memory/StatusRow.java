/*
 * Immutable row that pairs a ConversionStatus with a BannerSeverity and two flags, toggleGated and
 * endsOperation. Equality compares all four fields, with the two enums compared by identity.
 */
package app.memory;

public final class StatusRow {
    public final ConversionStatus status;
    public final BannerSeverity visual;
    public final boolean toggleGated;
    public final boolean endsOperation;

    public StatusRow(ConversionStatus status, BannerSeverity visual, boolean toggleGated, boolean endsOperation) {
        this.status = status;
        this.visual = visual;
        this.toggleGated = toggleGated;
        this.endsOperation = endsOperation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusRow)) {
            return false;
        }
        StatusRow statusRow = (StatusRow) obj;
        if (this.status != statusRow.status) {
            return false;
        }
        if (this.visual != statusRow.visual) {
            return false;
        }
        if (this.toggleGated != statusRow.toggleGated) {
            return false;
        }
        return this.endsOperation == statusRow.endsOperation;
    }

    public int hashCode() {
        // status and visual must be non-null, because their hashCode is called directly.
        return (((((this.status.hashCode() * 31) + this.visual.hashCode()) * 31) + Boolean.hashCode(this.toggleGated)) * 31) + Boolean.hashCode(this.endsOperation);
    }

    public String toString() {
        // The text starts with Row( rather than the class name.
        return "Row(status=" + this.status + ", visual=" + this.visual + ", toggleGated=" + this.toggleGated + ", endsOperation=" + this.endsOperation + ")";
    }
}
