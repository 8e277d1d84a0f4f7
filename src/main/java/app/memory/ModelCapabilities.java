/*
 * Two nullable capability flags for a model, reasoning and zdr. Each flag can be true, false or
 * null, and a null flag hashes as 0.
 */
package app.memory;

public final class ModelCapabilities {

    public final Boolean reasoning;

    public final Boolean zdr;

    public ModelCapabilities(Boolean reasoning, Boolean zdr) {
        this.reasoning = reasoning;
        this.zdr = zdr;
    }

    public String toString() {
        return "ModelCapabilities(reasoning=" + this.reasoning + ", zdr=" + this.zdr + ")";
    }

    public int hashCode() {
        // Example: reasoning true and zdr null give 1231 * 31 + 0 = 38161, since Boolean.TRUE
        // hashes to 1231.
        int result = this.reasoning == null ? 0 : this.reasoning.hashCode();
        return (result * 31) + (this.zdr == null ? 0 : this.zdr.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelCapabilities)) {
            return false;
        }
        ModelCapabilities modelCapabilities = (ModelCapabilities) obj;
        if (!y8.j.a(this.reasoning, modelCapabilities.reasoning)) {
            return false;
        }
        return y8.j.a(this.zdr, modelCapabilities.zdr);
    }
}
