package conversion;

/**
 * How an explanation is asked for: depth is "brief" or "detailed", fromClipboard whether the text
 * came from the clipboard rather than the editor.
 */
public final class ExplainSettings {
    public final String depth;
    public final boolean fromClipboard;

    public ExplainSettings(String depth, boolean fromClipboard) {
        this.depth = depth;
        this.fromClipboard = fromClipboard;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExplainSettings)) {
            return false;
        }
        ExplainSettings other = (ExplainSettings) obj;
        return this.depth.equals(other.depth) && this.fromClipboard == other.fromClipboard;
    }

    public final int hashCode() {
        return (this.depth.hashCode() * 31) + Boolean.hashCode(this.fromClipboard);
    }

    public final String toString() {
        return "ExplainSettings(depth=" + this.depth + ", fromClipboard=" + this.fromClipboard + ")";
    }
}
