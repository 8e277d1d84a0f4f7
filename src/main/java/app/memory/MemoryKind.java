package app.memory;

/**
 * Kind of a personal-memory item. label is the name used on the wire (/v1/memory/sync "kind") and
 * in stored snapshots; wireName is the same string under the name the sync body reads.
 *
 * The constants are also seen as EntryKind, the name some settings code uses for the same kinds.
 */
public enum MemoryKind implements EntryKind {
    // The memory screen labels items by ordinal: lexicon, voice, context, rules.
    LEXICON("lexicon"),
    VOICE("voice"),
    CONTEXT("context"),
    CONSTRAINT("constraint");

    public static final Companion Companion = new Companion();

    /** Every constant, in declaration order. */
    public static final r8.b_2<MemoryKind> entries = new r8.b_2<>(values());

    public final String label;

    public final String wireName;

    private MemoryKind(String label) {
        this.label = label;
        this.wireName = label;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind whose label equals name, ignoring case and surrounding blanks; null if none. */
        public MemoryKind fromLabel(String name) {
            return PreconnectManager.findLanguageByName(name);
        }
    }
}
