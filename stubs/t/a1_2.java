// Stand-in for androidx.compose.animation.core.Transition under its shrunk name: transition state (a), parent (b), play time (f),
// start time (g, Long.MIN_VALUE when unset), child transitions (j_2); g() = isSeeking, h(playTime, scaleToEnd) = onFrame (settles at the target).
package t;

public class a1_2 {
  /** The transition state: current (a) and target (b) states, isRunning (h). */
  public static class State {
    public Object a;
    public Object b;
    public final t0.x0_2 h = t0.b_2.t(Boolean.FALSE);

    public State(Object initial) {
      this.a = initial;
      this.b = initial;
    }
  }

  public final State a;
  public final a1_2 b;
  public final String c;
  public final t0.d1_2 f = new t0.d1_2(0L);
  public final t0.d1_2 g = new t0.d1_2(Long.MIN_VALUE);
  public final java.util.List<a1_2> j_2 = new java.util.ArrayList<>();
  public boolean seeking;

  public a1_2(Object initialState, a1_2 parent, String label) {
    this.a = new State(initialState);
    this.b = parent;
    this.c = label;
  }

  /** isSeeking */
  public boolean g() { return seeking; }

  /** onFrame(playTimeNanos, scaleToEnd): the transition and its children reach their target state. */
  public void h(long playTimeNanos, boolean scaleToEnd) {
    f.h(playTimeNanos);
    a.a = a.b;
    for (a1_2 child : j_2) child.h(playTimeNanos, scaleToEnd);
    a.h.setValue(Boolean.FALSE);
    g.h(Long.MIN_VALUE);
  }

  /** animateTo(targetState): starts and at once finishes the switch. */
  public void target(Object targetState) {
    a.b = targetState;
    h(f.g(), true);
  }

  public Object currentState() { return a.a; }

  public Object targetState() { return a.b; }
}
