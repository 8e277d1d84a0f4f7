/*
 * Immutable language entry made of an id, a group and tier, a prompt name, a default-on flag, an
 * optional prompt set and a map of prompt sets keyed by variant. Equality and hashing cover all
 * seven fields. promptSet is the only field hashCode treats as possibly null. The other reference
 * fields are dereferenced directly, so a null among them makes equals or hashCode throw.
 */
package app.memory;

import java.util.LinkedHashMap;

import app.lambdas.ComposerHelpers;

public final class Language {
    public final String id;
    public final String group;
    public final String tier;
    public final String promptName;
    public final boolean defaultOn;
    public final String promptSet;
    public final LinkedHashMap promptSetByVariant;

    public Language(String id, String group, String tier, String promptName, boolean defaultOn, String promptSet, LinkedHashMap promptSetByVariant) {
        this.id = id;
        this.group = group;
        this.tier = tier;
        this.promptName = promptName;
        this.defaultOn = defaultOn;
        this.promptSet = promptSet;
        this.promptSetByVariant = promptSetByVariant;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Language)) {
                return false;
            }
            Language other = (Language) obj;
            // promptSetByVariant is compared with Map.equals, which ignores insertion order, so
            // two LinkedHashMaps with the same entries in different orders compare equal. The
            // map's hashCode is likewise a sum over entries and does not depend on order.
            if (!this.id.equals(other.id) || !this.group.equals(other.group) || !this.tier.equals(other.tier) || !this.promptName.equals(other.promptName) || this.defaultOn != other.defaultOn || !y8.j.a(this.promptSet, other.promptSet) || !this.promptSetByVariant.equals(other.promptSetByVariant)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int result2 = ComposerHelpers.mixStringHash(this.group, result, 31);
        int result3 = ComposerHelpers.mixStringHash(this.tier, result2, 31);
        int result4 = ComposerHelpers.mixBooleanHash(ComposerHelpers.mixStringHash(this.promptName, result3, 31), 31, this.defaultOn);
        String str = this.promptSet;
        // A null promptSet adds 0 before the multiply by 31, so an entry without a prompt set
        // still hashes without error.
        int result5 = (result4 + (str == null ? 0 : str.hashCode())) * 31;
        return this.promptSetByVariant.hashCode() + result5;
    }

    public final String toString() {
        return "Language(id=" + this.id + ", group=" + this.group + ", tier=" + this.tier + ", promptName=" + this.promptName + ", defaultOn=" + this.defaultOn + ", promptSet=" + this.promptSet + ", promptSetByVariant=" + this.promptSetByVariant + ")";
    }
}
