// Stand-in for androidx.savedstate.Recreator (a LifecycleEventObserver that runs once on ON_CREATE and then removes itself) under an app-looking name.
package app.core;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.o;
import androidx.lifecycle.u_2;

public class OwnerObserver implements LifecycleEventObserver {
  public final u_2 owner;
  public final int kind;
  public boolean recreated;

  public OwnerObserver(u_2 owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onStateChanged(u_2 source, o event) {
    if (event != o.ON_CREATE) throw new AssertionError("Next event must be ON_CREATE");
    source.h().e(this);
    recreated = true;
  }
}
