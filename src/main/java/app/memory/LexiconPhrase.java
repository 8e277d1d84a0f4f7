package app.memory;

import java.util.List;

/**
 * A phrase of a lexicon pack: its text, the modes it is offered in (useIn: "convert", "polish",
 * ...) and an optional trigger the user types to get it.
 */
public final class LexiconPhrase {
    public final String text;
    public final List useIn;
    public final String trigger;

    public LexiconPhrase(String text, List useIn, String trigger) {
        this.text = text;
        this.useIn = useIn;
        this.trigger = trigger;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LexiconPhrase)) {
            return false;
        }
        LexiconPhrase other = (LexiconPhrase) obj;
        return this.text.equals(other.text) && this.useIn.equals(other.useIn) && y8.j.a(this.trigger, other.trigger);
    }

    public final int hashCode() {
        return (((this.text.hashCode() * 31) + this.useIn.hashCode()) * 31) + (this.trigger == null ? 0 : this.trigger.hashCode());
    }

    public final String toString() {
        return "LexiconPhrase(text=" + this.text + ", useIn=" + this.useIn + ", trigger=" + this.trigger + ")";
    }
}
