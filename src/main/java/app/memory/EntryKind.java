package app.memory;

/**
 * The personal-memory kinds under the name the quick-add parser and the memory sort use. The
 * constants are the MemoryKind constants themselves, so values pass between code that uses either
 * name.
 */
public interface EntryKind {
    MemoryKind LEXICON = MemoryKind.LEXICON;
    MemoryKind CONTEXT = MemoryKind.CONTEXT;
    MemoryKind CONSTRAINT = MemoryKind.CONSTRAINT;
    MemoryKind VOICE = MemoryKind.VOICE;

    int ordinal();

    String name();
}
