/*
 * Wraps a ReplyIntent as a Candidate2; two instances are equal exactly when they hold the same
 * intent reference, and the hash is the intent's own hash.
 */
package app.memory;

public final class DraftReply implements Candidate2 {
    public final ReplyIntent intent;

    public DraftReply(ReplyIntent intent) {
        this.intent = intent;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DraftReply)) {
                return false;
            }
            if (this.intent != ((DraftReply) obj).intent) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The constructor accepts a null intent, but this line then throws NullPointerException.
        return this.intent.hashCode();
    }

    public final String toString() {
        return "DraftReply(intent=" + this.intent + ")";
    }
}
