// Stand-in for PostHog's retriable-status helper (the HTTP codes worth retrying) under an app-looking name.
package app.flags;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RetriableStatus {
  public static final Set<Integer> RETRIABLE_STATUS_CODES =
      Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList(408, 429, 500, 502, 503, 504)));

  private RetriableStatus() {}

  public static boolean isEventsRetriableStatusCode(int code) {
    return RETRIABLE_STATUS_CODES.contains(code);
  }
}
