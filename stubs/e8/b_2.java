// Stand-in for the PostHog log severity enum under its shrunk name: g = OpenTelemetry severity number,
// h = level text; i = companion, l = all entries.
package e8;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum b_2 {
  TRACE(1, "trace"),
  DEBUG(5, "debug"),
  INFO(9, "info"),
  WARN(13, "warn"),
  ERROR(17, "error"),
  FATAL(21, "fatal");

  public static final Object i = new Object();
  public static final List<b_2> l = Collections.unmodifiableList(Arrays.asList(values()));

  public final int g;
  public final String h;

  b_2(int severity, String text) {
    this.g = severity;
    this.h = text;
  }
}
