/*
 * Immutable value holding an id with rules and examples text. equals and hashCode combine all
 * three fields and call methods on this instance's fields without null checks, so every field must
 * be non-null for them to work.
 */
package app.memory;

public final class EnglishBase {
    public final String id;
    public final String rules;
    public final String examples;

    public EnglishBase(String id, String rules, String examples) {
        this.id = id;
        this.rules = rules;
        this.examples = examples;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (!(o instanceof EnglishBase)) return false;
        EnglishBase that = (EnglishBase) o;
        return this.id.equals(that.id) && this.rules.equals(that.rules) && this.examples.equals(that.examples);
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31 + this.rules.hashCode()) * 31 + this.examples.hashCode();
    }

    @Override
    public String toString() {
        return "EnglishBase(id=" + this.id + ", rules=" + this.rules + ", examples=" + this.examples + ")";
    }
}
