// Stand-in for androidx.compose.foundation.gestures.MouseWheelScrollDelta under its shrunk name: the delta a (packed Offset), its time b, apply-at-once c.
package x;

public final class h0_2 {
  public final long a;
  public final long b;
  public final boolean c;

  public h0_2(long value, long timeMillis, boolean shouldApplyImmediately) {
    this.a = value;
    this.b = timeMillis;
    this.c = shouldApplyImmediately;
  }
}
