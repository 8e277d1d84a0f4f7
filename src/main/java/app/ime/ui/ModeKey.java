/*
 * Mode key identified only by its label: it reports a fixed width factor of 1.5, is always
 * enabled, and bases equals and hashCode on the label alone.
 */
package app.ime.ui;

public final class ModeKey implements TextMetrics {
    public final String label;

    public ModeKey(String label) {
        this.label = label;
    }

    @Override
    public final float getWidthFactor() {
        return 1.5F;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModeKey) {
                ModeKey modeKey = (ModeKey) obj;
                // label must be non-null, since both equals and hashCode dereference it.
                if (this.label.equals(modeKey.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return t0.s_2.a("ModeKey(label=", this.label, ")");
    }
}
