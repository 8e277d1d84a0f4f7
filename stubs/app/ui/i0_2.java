// Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolder under a second shrunk name (the
// holder's initial value in CoroutineTask kind 0); d0.i0_2 holds the behaviour.
package app.ui;

import java.util.Map;

public class i0_2 extends d0.i0_2 {
  public i0_2(c1.g_2 parentRegistry, Map restored, c1.e_2 wrappedHolder) {
    super(parentRegistry, restored, wrappedHolder);
  }
}
