// Stand-in for an empty frame callback of androidx.compose.animation.core (withFrameNanos { }) under its shrunk name: kind (a); the frame time is kept in b.
package t;

public final class f1_2 implements x8.l_2 {
  public final int a;
  public Object b;

  public f1_2(int kind) { this.a = kind; }

  @Override public Object i(Object frameTimeNanos) {
    b = frameTimeNanos;
    return k8.l_2.a;
  }
}
