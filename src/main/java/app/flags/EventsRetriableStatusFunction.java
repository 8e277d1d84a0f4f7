/*
 * Shared predicate that reports whether an integer status code is a member of
 * RetriableStatus.RETRIABLE_STATUS_CODES; callers use the single static instance, and its i method
 * returns the answer as a boxed Boolean.
 */
package app.flags;

/**
 * Function reference to {@code isEventsRetriableStatusCode}.
 */
public final class EventsRetriableStatusFunction extends y8.h_2 implements x8.l_2 {
    public static final EventsRetriableStatusFunction EVENTS_RETRIABLE_CHECK = new EventsRetriableStatusFunction(1, RetriableStatus.class, "isEventsRetriableStatusCode", "isEventsRetriableStatusCode(I)Z", 1);

    @Override
    public final Object i(Object code) {
        // The argument must be a Number; a null or non-numeric argument fails here on the cast or
        // unboxing.
        int intValue = ((Number) code).intValue();
        return RetriableStatus.RETRIABLE_STATUS_CODES.contains(intValue);
    }

    public EventsRetriableStatusFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

}
