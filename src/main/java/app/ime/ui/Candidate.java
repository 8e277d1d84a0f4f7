/*
 * Describes one piece of text to act on: the source text, a ConversionMode2, the part to be
 * converted, and the text kept before and after that part. Instances are immutable values, and
 * equals and hashCode cover all five fields. The two-argument constructor is a shortcut that
 * targets the whole source with nothing preserved.
 */
package app.ime.ui;

public final class Candidate {
    public final String sourceText;
    public final ConversionMode2 mode;
    public final String conversionTarget;
    public final String preservedPrefix;
    public final String preservedSuffix;

    /**
     * Delegates with conversionTarget equal to sourceText and empty prefix and suffix, so
     * Candidate("abc", LINE) holds the same five values as Candidate("abc", LINE, "abc", "", "").
     */
    public Candidate(String sourceText, ConversionMode2 mode) {
        this(
            sourceText,
            mode,
            sourceText,
            "",
            ""
        );
    }

    public Candidate(String sourceText, ConversionMode2 mode, String conversionTarget, String preservedPrefix, String preservedSuffix) {
        super();
        // Calling getClass() on a null reference throws NullPointerException at once, so the four
        // strings are non-null after construction; mode gets no such check.
        sourceText.getClass();
        conversionTarget.getClass();
        preservedPrefix.getClass();
        preservedSuffix.getClass();
        this.sourceText = sourceText;
        this.mode = mode;
        this.conversionTarget = conversionTarget;
        this.preservedPrefix = preservedPrefix;
        this.preservedSuffix = preservedSuffix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate candidate)) {
            return false;
        }
        // mode is an enum and is compared by identity with ==; the four strings go through y8.j.a.
        return y8.j.a(this.sourceText, candidate.sourceText)
            && this.mode == candidate.mode
            && y8.j.a(this.conversionTarget, candidate.conversionTarget)
            && y8.j.a(this.preservedPrefix, candidate.preservedPrefix)
            && y8.j.a(this.preservedSuffix, candidate.preservedSuffix);
    }

    @Override
    public final int hashCode() {
        // Starts from sourceText.hashCode() times 31 plus mode's hash, times 31. It then folds in
        // conversionTarget and preservedPrefix through hashCombine and adds preservedSuffix's hash
        // last, which matches the five fields equals compares.
        return this.preservedSuffix.hashCode()
            + app.lambdas.ComposerHelpers.hashCombine(
                this.preservedPrefix,
                app.lambdas.ComposerHelpers.hashCombine(
                    this.conversionTarget,
                    (this.mode.hashCode() + (this.sourceText.hashCode() * 31)) * 31,
                    31
                ),
                31
            );
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Candidate(sourceText=");
        builder.append(this.sourceText);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", conversionTarget=");
        app.lambdas.ComposerHelpers.appendFields(builder, this.conversionTarget, ", preservedPrefix=", this.preservedPrefix, ", preservedSuffix=");
        return app.lambdas.ComposerHelpers.finish(builder, this.preservedSuffix, ")");
    }
}
