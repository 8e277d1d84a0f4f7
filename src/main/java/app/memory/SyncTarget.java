package app.memory;

/**
 * What a memory reflection runs against (AccountSync.sync): the AI settings in force. AppSettings
 * is the one implementation; a reflection only runs when they are configured.
 */
public interface SyncTarget {
    boolean isConfigured();
}
