package app.flags;

/**
 * Checks whether a status code is retriable for events.
 *
 * <p>Mirrors {@link RetriableStatus#RETRIABLE_STATUS_CODES}.
 */
public final class EventsRetriableStatusCheck extends y8.h_2 implements x8.l_2 {
    /** Singleton retriable-status predicate instance. */
    public static final EventsRetriableStatusCheck EVENTS_RETRIABLE_CHECK_ALT = new EventsRetriableStatusCheck(1, RetriableStatus.class, "isEventsRetriableStatusCode", "isEventsRetriableStatusCode(I)Z", 1);

    /**
     * True only for codes in RETRIABLE_STATUS_CODES. Unlike the logs check, it does not use a 408,
     * 429 or 5xx range.
     */
    @Override
    public final Object i(Object code) {
        int intValue = ((Number) code).intValue();
        return RetriableStatus.RETRIABLE_STATUS_CODES.contains(intValue);
    }

    public EventsRetriableStatusCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
