package app.memory;

/**
 * One way to read the letters from a start offset up to endOffset as one to four pinyin
 * syllables: sylText is the syllables joined by spaces, firstSyl the first one, logProb the
 * lattice score (score is the same value, for sorting), isCompound whether it is a multi-syllable
 * word.
 */
public final class SpanCandidate {
    public final int endOffset;
    public final double logProb;
    public final Double score;
    public final String sylText;
    public final String firstSyl;
    public final int syllableCount;
    public final boolean isCompound;

    public SpanCandidate(int endOffset, double logProb, String sylText, String firstSyl, int syllableCount, boolean isCompound) {
        this.endOffset = endOffset;
        this.logProb = logProb;
        this.score = Double.valueOf(logProb);
        this.sylText = sylText;
        this.firstSyl = firstSyl;
        this.syllableCount = syllableCount;
        this.isCompound = isCompound;
    }

    public final String toString() {
        return "SpanCandidate(endOffset=" + this.endOffset + ", logProb=" + this.logProb + ", sylText=" + this.sylText + ", firstSyl=" + this.firstSyl + ", syllableCount=" + this.syllableCount + ", isCompound=" + this.isCompound + ")";
    }
}
