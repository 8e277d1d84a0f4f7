// Stand-in for androidx.compose.runtime.RecomposeScope/ScopeUpdateScope under a readable alias; behaviour is in t0.p1_2.
package runtime;

public class RestartScope extends t0.p1_2 {
  /** the restart block (same role as d) */
  public Object block;

  public RestartScope(t0.r_2 owner) {
    super(owner);
  }

  @Override
  public Object block() {
    return block != null ? block : d;
  }
}
