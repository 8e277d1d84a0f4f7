/*
 * Candidate that holds a target language as a code and a display label. toString, hashCode and
 * equals all cover both strings, so two candidates match only when code and label agree.
 */
package app.memory;

public final class ExplainInLanguage implements Candidate2 {
    public final String outputLanguageCode;

    public final String outputLanguageLabel;

    public ExplainInLanguage(String outputLanguageCode, String outputLanguageLabel) {
        this.outputLanguageCode = outputLanguageCode;
        this.outputLanguageLabel = outputLanguageLabel;
    }

    @Override
    public String toString() {
        return "ExplainInLanguage(outputLanguageCode=" + outputLanguageCode + ", outputLanguageLabel=" + outputLanguageLabel + ')';
    }

    @Override
    public int hashCode() {
        // A null code or label makes hashCode throw NullPointerException.
        int result = outputLanguageCode.hashCode();
        result = 31 * result + outputLanguageLabel.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExplainInLanguage)) return false;
        ExplainInLanguage that = (ExplainInLanguage) other;
        if (!y8.j.a(outputLanguageCode, that.outputLanguageCode)) return false;
        if (!y8.j.a(outputLanguageLabel, that.outputLanguageLabel)) return false;
        return true;
    }
}
