package app.flags;

/**
 * Log sink that discards every message.
 */
public final class NoOpLogSink implements LogSink {

    @Override
    public void log(String msg) {
        // Intentionally empty.
    }
}
