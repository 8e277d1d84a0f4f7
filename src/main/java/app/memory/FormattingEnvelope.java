/*
 * Holds a source string split into an unchanged prefix, the middle segment to convert and an
 * unchanged suffix, and rejects any split that does not join back to the source. Equality, hashing
 * and the text form all cover the same four fields.
 */
package app.memory;

import app.core.ThrowHelpers;
import app.lambdas.ComposerHelpers;

/** Splits a source string into preserved prefix/suffix and the segment actually converted. */
public final class FormattingEnvelope {
    public final String sourceText;
    public final String conversionTarget;
    public final String preservedPrefix;
    public final String preservedSuffix;

    public FormattingEnvelope(String sourceText, String conversionTarget, String preservedPrefix, String preservedSuffix) {
        this.sourceText = sourceText;
        this.conversionTarget = conversionTarget;
        this.preservedPrefix = preservedPrefix;
        this.preservedSuffix = preservedSuffix;
        // Example: sourceText "Re: hello!" with prefix "Re: ", target "hello" and suffix "!"
        // passes. The same parts with suffix "" fail, because the joined text drops the "!". A
        // null part is joined as "null" by string concatenation.
        if (!(preservedPrefix + conversionTarget + preservedSuffix).equals(sourceText)) {
            ThrowHelpers.throwIllegalArgument("FormattingEnvelope must reconstruct sourceText losslessly");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FormattingEnvelope)) {
            return false;
        }
        FormattingEnvelope other = (FormattingEnvelope) o;
        return y8.j.a(sourceText, other.sourceText) && y8.j.a(conversionTarget, other.conversionTarget)
                && y8.j.a(preservedPrefix, other.preservedPrefix) && y8.j.a(preservedSuffix, other.preservedSuffix);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them. sourceText and preservedSuffix are
        // dereferenced directly, so a null in either makes hashCode throw.
        int result = sourceText.hashCode() * 31;
        result = ComposerHelpers.hashField(conversionTarget, result, 31);
        result = ComposerHelpers.hashField(preservedPrefix, result, 31);
        return preservedSuffix.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ComposerHelpers.startToString("FormattingEnvelope(sourceText=", sourceText, ", conversionTarget=", conversionTarget,
                ", preservedPrefix=").append(preservedPrefix).append(", preservedSuffix=").append(preservedSuffix)
                .append(")").toString();
    }
}
