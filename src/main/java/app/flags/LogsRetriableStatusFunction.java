/*
 * Shared predicate for log upload whose i method takes a boxed number and returns a Boolean. It
 * decides with plain comparisons on the number instead of a set lookup.
 */
package app.flags;

import java.util.Set;

/**
 * Checks retryable statuses for log upload: 408, 429 and 5xx.
 */
public final class LogsRetriableStatusFunction extends y8.h_2 implements x8.l_2 {
    /** Singleton retriable-status predicate instance. */
    public static final LogsRetriableStatusFunction LOGS_RETRIABLE_CHECK =
            new LogsRetriableStatusFunction(
                    1,
                    RetriableStatus.class,
                    "isLogsRetriableStatusCode",
                    "isLogsRetriableStatusCode(I)Z",
                    1);

    @Override
    public final Object i(Object code) {
        int intValue = ((Number) code).intValue();
        Set retriable = RetriableStatus.RETRIABLE_STATUS_CODES;
        // The 5xx range is inclusive at 500 and exclusive at 600, so 500 and 599 pass, while 600,
        // 404, 407 and 430 return false.
        return intValue == 408 || intValue == 429 || 500 <= intValue && intValue < 600;
    }

    public LogsRetriableStatusFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
