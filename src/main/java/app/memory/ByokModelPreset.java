/*
 * Pairs a label with a model name. Two presets are equal only when both strings match exactly, and
 * both must be non-null because equals and hashCode call their methods directly.
 */
package app.memory;

public final class ByokModelPreset {

    public final String label;

    public final String model;

    public ByokModelPreset(String label, String model) {
        this.label = label;
        this.model = model;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByokModelPreset)) {
            return false;
        }
        ByokModelPreset byokModelPreset = (ByokModelPreset) obj;
        if (!this.label.equals(byokModelPreset.label)) {
            return false;
        }
        return this.model.equals(byokModelPreset.model);
    }

    public int hashCode() {
        return (this.label.hashCode() * 31) + this.model.hashCode();
    }

    public String toString() {
        return "ByokModelPreset(label=" + this.label + ", model=" + this.model + ")";
    }
}
