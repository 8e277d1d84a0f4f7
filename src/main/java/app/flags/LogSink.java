package app.flags;

/**
 * Receives log messages.
 */
public interface LogSink {
    /**
     * Called once per message. NoOpLogSink discards every message.
     */
    void log(String message);
}
