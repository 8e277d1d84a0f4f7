/*
 * Immutable value record holding an end offset, an optional label, raw and first syllable text, a
 * syllable count, a compound flag and a count of skipped characters. equals, hashCode and toString
 * each cover all seven fields in declaration order.
 */
package app.memory;

import app.intrinsics.Intrinsics;
import app.lambdas.ComposerHelpers;

public final class ViterbiChoice {

    public final int endOffset;

    /**
     * label may be null, and equals compares it through Intrinsics.areEqual.
     */
    public final String label;

    /**
     * rawSylText and firstSyl are dereferenced in equals, so they must be non-null.
     */
    public final String rawSylText;

    public final String firstSyl;

    public final int syllableCount;

    public final int compoundFlag;

    public final int skippedChars;

    public ViterbiChoice(int endOffset, String label, String rawSylText, String firstSyl, int syllableCount, int compoundFlag, int skippedChars) {
        this.endOffset = endOffset;
        this.label = label;
        this.rawSylText = rawSylText;
        this.firstSyl = firstSyl;
        this.syllableCount = syllableCount;
        this.compoundFlag = compoundFlag;
        this.skippedChars = skippedChars;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViterbiChoice)) {
            return false;
        }
        ViterbiChoice viterbiChoice = (ViterbiChoice) obj;
        // The int offset is checked first, so pairs with different offsets fail before any string
        // comparison.
        if (this.endOffset != viterbiChoice.endOffset || !Intrinsics.areEqual(this.label, viterbiChoice.label) || !this.rawSylText.equals(viterbiChoice.rawSylText) || !this.firstSyl.equals(viterbiChoice.firstSyl) || this.syllableCount != viterbiChoice.syllableCount || this.compoundFlag != viterbiChoice.compoundFlag || this.skippedChars != viterbiChoice.skippedChars) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built inside out: endOffset times 31 seeds the chain, and each helper folds in label,
        // rawSylText, firstSyl, syllableCount and compoundFlag with multiplier 31. skippedChars is
        // added last.
        return Integer.hashCode(this.skippedChars) + ComposerHelpers.hashInt(this.compoundFlag, ComposerHelpers.hashInt(this.syllableCount, ComposerHelpers.hashString(this.firstSyl, ComposerHelpers.hashString(this.rawSylText, ComposerHelpers.hashString(this.label, Integer.hashCode(this.endOffset) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViterbiChoice(endOffset=");
        sb.append(this.endOffset);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", rawSylText=");
        ComposerHelpers.appendPairs(sb, this.rawSylText, ", firstSyl=", this.firstSyl, ", syllableCount=");
        sb.append(this.syllableCount);
        sb.append(", compoundFlag=");
        sb.append(this.compoundFlag);
        sb.append(", skippedChars=");
        sb.append(this.skippedChars);
        sb.append(")");
        return sb.toString();
    }
}
