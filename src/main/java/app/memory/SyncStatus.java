package app.memory;

/**
 * State of a cloud sync (memory, lexicon or clipboard). Declaration order fixes the ordinals that
 * SwitchMaps indexes.
 */
public enum SyncStatus {
    IDLE,
    SYNCING,
    SYNCED,
    FAILED
}
