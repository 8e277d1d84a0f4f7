/*
 * Immutable record of a prompt set: an id, a language, rule text, example text and optional
 * reconversion rules, with value equality, hashing and a readable text form.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class PromptSet {
    public final String id;
    public final String language;
    public final String rules;
    public final String examples;
    public final String reconvertRules;

    public PromptSet(String id, String language, String rules, String examples,
                     String reconvertRules) {
        this.id = id;
        this.language = language;
        this.rules = rules;
        this.examples = examples;
        this.reconvertRules = reconvertRules;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PromptSet)) {
            return false;
        }
        PromptSet other = (PromptSet) o;
        // id, language, rules and examples are compared by calling equals on this object's values,
        // so a null in any of them here throws. Only reconvertRules goes through y8.j.a, and it is
        // also the one field hashCode guards against null.
        return id.equals(other.id) && language.equals(other.language) && rules.equals(other.rules)
                && examples.equals(other.examples) && y8.j.a(reconvertRules, other.reconvertRules);
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = ComposerHelpers.hashField(language, result, 31);
        result = ComposerHelpers.hashField(rules, result, 31);
        result = ComposerHelpers.hashField(examples, result, 31);
        // A null reconvertRules contributes 0, and the other four fields are folded in the same
        // order that equals checks them.
        return result + (reconvertRules == null ? 0 : reconvertRules.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposerHelpers.startToString("PromptSet(id=", id, ", language=", language, ", rules=");
        ComposerHelpers.appendFields(builder, rules, ", examples=", examples, ", reconvertRules=");
        return ComposerHelpers.finishToString(builder, reconvertRules, ")");
    }
}
