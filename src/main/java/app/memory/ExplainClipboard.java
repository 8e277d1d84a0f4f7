/*
 * Value holder for an explain-clipboard candidate that carries one ResponseStyle, with equality
 * and hashing based on that style alone.
 */
package app.memory;

public final class ExplainClipboard implements Candidate2 {
    public final ResponseStyle depth;

    public ExplainClipboard(ResponseStyle depth) {
        this.depth = depth;
    }

    @Override
    public String toString() {
        return "ExplainClipboard(depth=" + depth + ")";
    }

    @Override
    public int hashCode() {
        return depth.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ExplainClipboard))
            return false;
        ExplainClipboard other = (ExplainClipboard) obj;
        // depth is compared by identity, so two styles match only when they are the same object,
        // as with enum constants.
        return depth == other.depth;
    }
}
