package app.memory;

/**
 * Kind of a recorded input episode: a conversion, a request for another candidate, or a backspace
 * that removed a conversion result shortly after it was committed.
 *
 * The constants are also seen as ActionKind, the name MemoryActionEvent stores.
 */
public enum EpisodeKind implements ActionKind {
    CONVERT("convert"),
    ANOTHER("another"),
    BACKSPACE_AFTER_CONVERT("backspace_after_convert");

    public final String wireName;

    private EpisodeKind(String wireName) {
        this.wireName = wireName;
    }

    /** The kind stored under wireName, or null. */
    public static EpisodeKind fromWireName(String name) {
        for (EpisodeKind kind : values()) {
            if (kind.wireName.equals(name)) {
                return kind;
            }
        }
        return null;
    }
}
