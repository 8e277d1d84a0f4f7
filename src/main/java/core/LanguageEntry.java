package core;

/**
 * One language of the first-run language list (FirstRunContent): its config id ("english",
 * "chinese", ...), as app.memory.Language2 gives it.
 */
public interface LanguageEntry {
    String code();
}
