/*
 * Value holder for one mode's settings. It carries a required id and title map, a default flag,
 * and optional tone, length, domain, style, limit, answer-questions and system-delta values.
 * equals and hashCode both walk all eleven fields in declaration order, so two modes are
 * interchangeable as map keys only when every field agrees. toString prints the same fields, with
 * modeId under the label "id".
 */
package app.memory;

import app.lambdas.ComposerHelpers;

import java.util.LinkedHashMap;

public final class Mode {

    /**
     * Must be non-null, as must title. equals and hashCode dereference both directly, while
     * hashCode maps a null in any other reference field to 0.
     */
    public final String modeId;

    public final boolean isDefault;

    /**
     * Map equality ignores insertion order, so titles holding the same entries in a different
     * order still compare equal.
     */
    public final LinkedHashMap title;

    public final String tone;

    public final String lengthPolicy;

    public final String domain;

    public final String style;

    /**
     * The limits are boxed, so null, meaning no limit given, is a separate value from 0 in equals
     * and hashCode.
     */
    public final Integer maxLines;

    public final Integer maxChars;

    /**
     * Three states are possible: null, TRUE and FALSE. A null here hashes to 0, unlike FALSE,
     * which hashes to 1237.
     */
    public final Boolean answerQuestions;

    public final String systemDelta;

    public Mode(String modeId, boolean isDefault, LinkedHashMap title, String tone, String lengthPolicy, String domain, String style, Integer maxLines, Integer maxChars, Boolean answerQuestions, String systemDelta) {
        this.modeId = modeId;
        this.isDefault = isDefault;
        this.title = title;
        this.tone = tone;
        this.lengthPolicy = lengthPolicy;
        this.domain = domain;
        this.style = style;
        this.maxLines = maxLines;
        this.maxChars = maxChars;
        this.answerQuestions = answerQuestions;
        this.systemDelta = systemDelta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mode)) {
            return false;
        }
        Mode r = (Mode) other;
        return ((modeId.equals(r.modeId))
                && (isDefault == r.isDefault)
                && (title.equals(r.title))
                && (y8.j.a(tone, r.tone))
                && (y8.j.a(lengthPolicy, r.lengthPolicy))
                && (y8.j.a(domain, r.domain))
                && (y8.j.a(style, r.style))
                && (y8.j.a(maxLines, r.maxLines))
                && (y8.j.a(maxChars, r.maxChars))
                && (y8.j.a(answerQuestions, r.answerQuestions))
                && (y8.j.a(systemDelta, r.systemDelta)));
    }

    @Override
    public int hashCode() {
        // Each later step adds one field's hash and multiplies by 31, with null adding 0. If tone
        // is null, for example, that step only multiplies the running value by 31.
        int result = ComposerHelpers.hashBooleanStep(modeId.hashCode() * 31, 31, isDefault);
        result = (title.hashCode() + result) * 31;
        result = (result + (tone == null ? 0 : tone.hashCode())) * 31;
        result = (result + (lengthPolicy == null ? 0 : lengthPolicy.hashCode())) * 31;
        result = (result + (domain == null ? 0 : domain.hashCode())) * 31;
        result = (result + (style == null ? 0 : style.hashCode())) * 31;
        result = (result + (maxLines == null ? 0 : maxLines.hashCode())) * 31;
        result = (result + (maxChars == null ? 0 : maxChars.hashCode())) * 31;
        result = (result + (answerQuestions == null ? 0 : answerQuestions.hashCode())) * 31;
        // The last field is added without the trailing multiplication.
        return result + (systemDelta != null ? systemDelta.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Mode(id=");
        builder.append(modeId);
        builder.append(", isDefault=");
        builder.append(isDefault);
        builder.append(", title=");
        builder.append(title);
        builder.append(", tone=");
        builder.append(tone);
        builder.append(", lengthPolicy=");
        builder.append(lengthPolicy);
        builder.append(", domain=");
        builder.append(domain);
        builder.append(", style=");
        builder.append(style);
        builder.append(", maxLines=");
        builder.append(maxLines);
        builder.append(", maxChars=");
        builder.append(maxChars);
        builder.append(", answerQuestions=");
        builder.append(answerQuestions);
        builder.append(", systemDelta=");
        builder.append(systemDelta);
        builder.append(")");
        return builder.toString();
    }
}
