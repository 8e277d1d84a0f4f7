// Stand-in for kotlin.time.TimeSource.Monotonic.ValueTimeMark under the name time.Timestamp: a reading of
// TimestampSource in nanoseconds.
package time;

public final class Timestamp implements Comparable<Timestamp> {
  public final long reading;

  public Timestamp(long reading) {
    this.reading = reading;
  }

  /** Nanoseconds passed since this mark, read from TimestampSource.INSTANCE. */
  public long elapsedNow() {
    return TimestampSource.INSTANCE.current() - reading;
  }

  @Override
  public int compareTo(Timestamp other) {
    return Long.compare(reading, other.reading);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Timestamp && ((Timestamp) o).reading == reading;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(reading);
  }

  @Override
  public String toString() {
    return "ValueTimeMark(reading=" + reading + ')';
  }
}
