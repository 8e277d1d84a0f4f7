// Stand-in for androidx.compose.runtime.internal.RememberEventDispatcher under its shrunk name: collects the values leaving the
// composition (h = releasing nodes, f = nodes to deactivate, forgetting holders) and dispatches their callbacks.
package b1;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
  /** releasing nodes */
  public q.k0_2 h;
  /** nodes being deactivated / released in order */
  public final v0.b_2 f = new v0.b_2(new Object[16]);
  private final List<t0.w1_2> forgetting = new ArrayList<>();

  /** forgetting(holder) */
  public void e(t0.w1_2 holder) {
    forgetting.add(holder);
  }

  /** dispatchRememberObservers(): the forgotten observers are told, last first. */
  public void dispatch() {
    for (int k = forgetting.size() - 1; k >= 0; k--) {
      Object o = forgetting.get(k).a;
      if (o instanceof androidx.compose.runtime.RememberObserver) ((androidx.compose.runtime.RememberObserver) o).onForgotten();
    }
    forgetting.clear();
  }
}
