// Stand-in for the merged runtime facade t0.b_2 under a readable alias (state.ComposeRuntime): createState/wrapState = mutableStateOf.
package state;

public class ComposeRuntime extends t0.b_2 {
  public static t0.f1_2 createState(Object value) { return t(value); }
  public static t0.f1_2 wrapState(Object value) { return t(value); }
}
