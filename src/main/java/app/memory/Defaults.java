/*
 * Immutable value holding a primary language, a collection of enabled languages and a Japanese
 * output style, with value-based equality, hashing and a readable string form.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;

public final class Defaults {
    public final String primaryLanguage;
    public final Object enabledLanguages;
    public final String japaneseOutputStyle;

    /**
     * Nothing is null-checked here, yet equals and hashCode call methods on all three fields
     * directly, so every argument must be non-null before those run.
     */
    public Defaults(String str, List list, String str2) {
        this.primaryLanguage = str;
        this.enabledLanguages = list;
        this.japaneseOutputStyle = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Defaults)) {
            return false;
        }
        Defaults defaults = (Defaults) obj;
        return this.primaryLanguage.equals(defaults.primaryLanguage) && this.enabledLanguages.equals(defaults.enabledLanguages) && this.japaneseOutputStyle.equals(defaults.japaneseOutputStyle);
    }

    @Override
    public final int hashCode() {
        // Folds as (primary*31 + enabled)*31 + style, in the same field order that equals compares
        // them.
        return this.japaneseOutputStyle.hashCode() + ((this.enabledLanguages.hashCode() + (this.primaryLanguage.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return ComposerHelpers.appendTail(new StringBuilder("Defaults(primaryLanguage=").append(this.primaryLanguage).append(", enabledLanguages=").append(this.enabledLanguages).append(", japaneseOutputStyle="), this.japaneseOutputStyle, ")");
    }
}
