// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its shrunk name: g = started count,
// h = resumed count, i = pause sent, j = stop sent, l = its registry.
package androidx.lifecycle;

public final class h0_2 implements u_2 {
  public static final h0_2 INSTANCE = new h0_2();

  public int g;
  public int h;
  public boolean i = true;
  public boolean j = true;
  public final LifecycleRegistry l = new LifecycleRegistry(this);

  @Override
  public LifecycleRegistry h() {
    return l;
  }

  public void attach() {
    l.d(o.ON_CREATE);
  }

  public void activityStarted() {
    g++;
    if (g == 1 && j) {
      l.d(o.ON_START);
      j = false;
    }
  }

  public void activityResumed() {
    h++;
    if (h == 1) {
      if (i) {
        l.d(o.ON_RESUME);
        i = false;
      }
    }
  }

  public void activityPaused() {
    h--;
    if (h == 0) {
      i = true;
      l.d(o.ON_PAUSE);
    }
  }

  public void activityStopped() {
    g--;
    if (g == 0 && i) {
      l.d(o.ON_STOP);
      j = true;
    }
  }
}
