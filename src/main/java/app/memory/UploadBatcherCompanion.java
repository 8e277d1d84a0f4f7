package app.memory;

/**
 * The companion of UploadBatcher; its instance is UploadBatcher.Companion.
 */
public final class UploadBatcherCompanion {
}
