/*
 * Implements Clock by reading the system time on each call, with nothing cached between calls.
 * Dates come from a Calendar in the default time zone and locale.
 */
package app.flags;

import java.util.Calendar;
import java.util.Date;

/**
 * Clock backed by the system time source.
 */
public final class SystemClock2 implements Clock {

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public Date now() {
        Date instance = Calendar.getInstance().getTime();
        instance.getClass();
        return instance;
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public Date nowPlusSeconds(int seconds) {
        Calendar calendar = Calendar.getInstance();
        // Field 13 is Calendar.SECOND, so seconds roll over into minutes, hours and days; a
        // negative count moves the instant back.
        calendar.add(13, seconds);
        Date time = calendar.getTime();
        time.getClass();
        return time;
    }
}
