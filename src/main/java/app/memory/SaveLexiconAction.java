/*
 * Wraps one LexiconScope as a Candidate2 with value equality: equal scopes give equal actions and
 * equal hash codes.
 */
package app.memory;

public final class SaveLexiconAction implements Candidate2 {
    public final LexiconScope scope;

    public SaveLexiconAction(LexiconScope scope) {
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SaveLexiconAction) && this.scope == ((SaveLexiconAction) obj).scope;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null scope. equals alone tolerates null because it compares with ==.
        return this.scope.hashCode();
    }

    @Override
    public final String toString() {
        return "SaveLexicon(scope=" + this.scope + ")";
    }
}
