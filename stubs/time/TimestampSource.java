// Stand-in for kotlin.time.TimeSource.Monotonic under the name time.TimestampSource: current() is the
// monotonic reading in nanoseconds since this source's zero point.
package time;

public class TimestampSource {
  public static final TimestampSource INSTANCE = new TimestampSource();

  private final long zero = System.nanoTime();

  public long current() {
    return System.nanoTime() - zero;
  }

  public Timestamp markNow() {
    return new Timestamp(current());
  }

  @Override
  public String toString() {
    return "TimeSource(System.nanoTime())";
  }
}
