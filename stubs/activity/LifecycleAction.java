// Stand-in for small androidx lifecycle observers merged by R8 into one class; kind 2 is the
// SavedStateRegistry attach observer: ON_START allows saving state, ON_STOP stops it (the registry's
// "isAllowingSavingState" flag, a boolean field named firstStep on the registry object).
package activity;

import androidx.lifecycle.o;
import androidx.lifecycle.u_2;

public final class LifecycleAction implements androidx.lifecycle.LifecycleEventObserver {
  public final int kind;
  public final Object target;

  public LifecycleAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onStateChanged(u_2 source, o event) {
    if (kind != 2) return;
    if (event == o.ON_START) {
      setAllowingSavingState(true);
    } else if (event == o.ON_STOP) {
      setAllowingSavingState(false);
    }
  }

  private void setAllowingSavingState(boolean value) {
    try {
      java.lang.reflect.Field f = target.getClass().getField("firstStep");
      f.setBoolean(target, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("saved-state registry has no saving-state flag", e);
    }
  }
}
