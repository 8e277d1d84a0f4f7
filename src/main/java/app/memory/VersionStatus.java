package app.memory;

/**
 * Support state of the installed app version.
 */
public enum VersionStatus { SUPPORTED, UPDATE_AVAILABLE, UPDATE_REQUIRED }
