// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under its shrunk name: the initial (a) and target (b) states of the switch.
package s;

public class o {
  public final Object a;
  public final Object b;

  public o(Object initialState, Object targetState) {
    this.a = initialState;
    this.b = targetState;
  }

  /** initialState */
  public Object a() { return a; }

  /** targetState */
  public Object b() { return b; }
}
