/*
 * Immutable candidate record carrying a double score, an end offset, a label, two syllable
 * strings, a syllable count and a compound flag, compared and hashed by all seven values.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class EndOpt {
    public final double totalScore;
    public final int endOffset;
    public final String label;
    public final String rawSylText;
    public final String firstSyl;
    public final int syllableCount;
    public final int compoundFlag;

    public EndOpt(double d, int i, String str, String str2, String str3, int i2, int i3) {
        // Rejects a null label at once with a NullPointerException; the two syllable strings get
        // no such check, though equals calls equals on them directly.
        str.getClass();
        this.totalScore = d;
        this.endOffset = i;
        this.label = str;
        this.rawSylText = str2;
        this.firstSyl = str3;
        this.syllableCount = i2;
        this.compoundFlag = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndOpt)) {
            return false;
        }
        EndOpt endOpt = (EndOpt) obj;
        // Double.compare treats two NaN scores as equal and keeps 0.0 and -0.0 apart, so the score
        // test agrees with the Double.hashCode used below.
        return Double.compare(this.totalScore, endOpt.totalScore) == 0 && this.endOffset == endOpt.endOffset && y8.j.a(this.label, endOpt.label) && this.rawSylText.equals(endOpt.rawSylText) && this.firstSyl.equals(endOpt.firstSyl) && this.syllableCount == endOpt.syllableCount && this.compoundFlag == endOpt.compoundFlag;
    }

    @Override
    public final int hashCode() {
        // Starts from the score hash times 31 and threads each later field through the helper
        // chain in declaration order, adding the compound flag's hash outside the chain.
        return Integer.hashCode(this.compoundFlag) + ComposerHelpers.mixInt(this.syllableCount, ComposerHelpers.mixString(this.firstSyl, ComposerHelpers.mixString(this.rawSylText, ComposerHelpers.mixString(this.label, ComposerHelpers.mixInt(this.endOffset, Double.hashCode(this.totalScore) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EndOpt(totalScore=");
        sb.append(this.totalScore);
        sb.append(", endOffset=");
        sb.append(this.endOffset);
        ComposerHelpers.appendAll(sb, ", label=", this.label, ", rawSylText=", this.rawSylText);
        sb.append(", firstSyl=");
        sb.append(this.firstSyl);
        sb.append(", syllableCount=");
        sb.append(this.syllableCount);
        sb.append(", compoundFlag=");
        sb.append(this.compoundFlag);
        sb.append(")");
        return sb.toString();
    }
}
