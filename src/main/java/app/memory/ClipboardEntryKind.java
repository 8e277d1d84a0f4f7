package app.memory;

/** What to do with a clipboard change. */
public enum ClipboardEntryKind { SELF_ECHO, CONCEALED, FILE, TEXT, IMAGE, EMPTY }
