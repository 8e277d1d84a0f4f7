package app.memory;

/**
 * The service is set up and nothing blocks it. One instance, under two names.
 */
public final class ReadyState implements SubscriptionState {
    public static final ReadyState INSTANCE = new ReadyState();
    public static final ReadyState READY = INSTANCE;

    private ReadyState() {
    }

    @Override
    public final String toString() {
        return "Ready";
    }
}
