/*
 * Immutable value holding three open/close string pairs, for context, fuzzy and target spans,
 * compared and hashed by all six strings.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class Markers {
    public final String contextOpen;
    public final String contextClose;
    public final String fuzzyOpen;
    public final String fuzzyClose;
    public final String targetOpen;
    public final String targetClose;

    /**
     * Arguments go in field order: context open and close, fuzzy open and close, target open and
     * close. All are plain Strings, so a swapped pair compiles but yields different markers.
     */
    public Markers(String str, String str2, String str3, String str4, String str5, String str6) {
        this.contextOpen = str;
        this.contextClose = str2;
        this.fuzzyOpen = str3;
        this.fuzzyClose = str4;
        this.targetOpen = str5;
        this.targetClose = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof Markers) {
                Markers markers = (Markers) obj;
                // Fields are compared in declaration order with String.equals, and the first
                // mismatch returns false.
                if (this.contextOpen.equals(markers.contextOpen)) {
                    if (this.contextClose.equals(markers.contextClose)) {
                        if (!this.fuzzyOpen.equals(markers.fuzzyOpen) || !this.fuzzyClose.equals(markers.fuzzyClose) || !this.targetOpen.equals(markers.targetOpen) || !this.targetClose.equals(markers.targetClose)) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from contextOpen times 31 and folds in contextClose, fuzzyOpen,
        // fuzzyClose and targetOpen through mixStringHash. It then adds targetClose's hash, so
        // every field that equals checks also affects the hash.
        int n = ComposerHelpers.mixStringHash(this.targetOpen, ComposerHelpers.mixStringHash(this.fuzzyClose, ComposerHelpers.mixStringHash(this.fuzzyOpen, ComposerHelpers.mixStringHash(this.contextClose, this.contextOpen.hashCode() * 31, 31), 31), 31), 31);
        return this.targetClose.hashCode() + n;
    }

    @Override
    public final String toString() {
        // The output lists all six fields with their names in declaration order.
        StringBuilder sb = new StringBuilder("Markers(contextOpen=");
        sb.append(this.contextOpen);
        sb.append(", contextClose=");
        sb.append(this.contextClose);
        sb.append(", fuzzyOpen=");
        sb.append(this.fuzzyOpen);
        sb.append(", fuzzyClose=");
        sb.append(this.fuzzyClose);
        sb.append(", targetOpen=");
        sb.append(this.targetOpen);
        sb.append(", targetClose=");
        sb.append(this.targetClose);
        sb.append(")");
        return sb.toString();
    }
}
