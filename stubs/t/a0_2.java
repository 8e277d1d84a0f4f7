// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec under its shrunk name: the repeated animation (a), repeat mode (b), start offset (c).
package t;

public final class a0_2 implements j {
  public final j a;
  public final int b;
  public final long c;

  public a0_2(j animation, int repeatMode, long initialStartOffset) {
    this.a = animation;
    this.b = repeatMode;
    this.c = initialStartOffset;
  }

  @Override public long durationMillis() { return Long.MAX_VALUE; }

  @Override public boolean equals(Object o) {
    return o instanceof a0_2 && ((a0_2) o).a.equals(a) && ((a0_2) o).b == b && ((a0_2) o).c == c;
  }

  @Override public int hashCode() { return (a.hashCode() * 31 + b) * 31 + Long.hashCode(c); }
}
