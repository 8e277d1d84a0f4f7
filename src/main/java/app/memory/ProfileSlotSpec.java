/*
 * Immutable description of one profile slot: a key and three display labels. equals and hashCode
 * both read every field in the same order, so all four must be non-null.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class ProfileSlotSpec {

    public final String key;
    public final String zhLabel; // simplified
    public final String zhHantLabel; // traditional
    public final String enLabel;

    public ProfileSlotSpec(String key, String zhLabel, String zhHantLabel, String enLabel) {
        super();
        this.key = key;
        this.zhLabel = zhLabel;
        this.zhHantLabel = zhHantLabel;
        this.enLabel = enLabel;
    }

    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this != other) {
            if (!(other instanceof ProfileSlotSpec)) {
                return false;
            }
            ProfileSlotSpec item = (ProfileSlotSpec) other;
            // Comparison runs key, zhLabel, zhHantLabel, enLabel and stops at the first mismatch;
            // a null field on this instance throws NullPointerException.
            if (!this.key.equals(item.key)) {
                return false;
            }
            if (!this.zhLabel.equals(item.zhLabel)) {
                return false;
            }
            if (!this.zhHantLabel.equals(item.zhHantLabel)) {
                return false;
            }
            result = this.enLabel.equals(item.enLabel);
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Seeds with key.hashCode() * 31, folds zhLabel then zhHantLabel through
        // ComposerHelpers.hashWithString, and adds enLabel's hash last without a further multiply.
        return this.enLabel.hashCode()
                + ComposerHelpers.hashWithString(this.zhHantLabel,
                        ComposerHelpers.hashWithString(this.zhLabel, this.key.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        // The first three fields go through ComposerHelpers.newDescription; enLabel is appended by
        // hand before the closing parenthesis.
        StringBuilder newDescription =
                ComposerHelpers.newDescription(
                        "ProfileSlotSpec(key=", this.key, ", zhLabel=", this.zhLabel, ", zhHantLabel=");
        newDescription.append(this.zhHantLabel);
        newDescription.append(", enLabel=");
        newDescription.append(this.enLabel);
        newDescription.append(")");
        return newDescription.toString();
    }
}
