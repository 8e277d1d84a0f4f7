package app.flags;

import java.util.Date;

/**
 * Source of the current time.
 */
public interface Clock {

    /**
     * @return current wall-clock instant
     */
    Date now();

    /**
     * Returns the current time as UTC milliseconds since epoch.
     */
    long currentTimeMillis();

    /**
     * Returns the current system nanotime.
     */
    long nanoTime();

    /**
     * @param plus seconds to add
     * @return the current instant moved by {@code plus} seconds
     */
    Date nowPlusSeconds(int plus);
}
