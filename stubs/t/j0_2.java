// Stand-in for androidx.compose.animation.core.SnapSpec under its shrunk name (delay a).
package t;

public final class j0_2 implements j {
  public final int a;

  public j0_2(int delay) { this.a = delay; }

  public j0_2() { this(0); }

  @Override public long durationMillis() { return a; }
  @Override public boolean equals(Object o) { return o instanceof j0_2 && ((j0_2) o).a == a; }
  @Override public int hashCode() { return a; }
}
