/*
 * Pairs a label resource id with a StepState as a value. Equality needs the same labelRes and the
 * identical state, and toString prints both fields.
 */
package app.settings;

public final class ProgressChip {
    public final int labelRes;
    public final StepState state;

    public ProgressChip(int labelRes, StepState state) {
        this.labelRes = labelRes;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressChip)) {
            return false;
        }
        ProgressChip progressChip = (ProgressChip) other;
        return this.labelRes == progressChip.labelRes && this.state == progressChip.state;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the label hash plus the state hash: labelRes 2 with a state hash of
        // 5 gives 67. state must be non-null here.
        int labelHash = Integer.hashCode(this.labelRes) * 31;
        return this.state.hashCode() + labelHash;
    }

    @Override
    public final String toString() {
        return "ProgressChip(labelRes=" + this.labelRes + ", state=" + this.state + ")";
    }
}
