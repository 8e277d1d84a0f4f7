// Stand-in for androidx.lifecycle.Lifecycle.State under its shrunk name.
package androidx.lifecycle;

public enum p_2 {
  DESTROYED,
  INITIALIZED,
  CREATED,
  STARTED,
  RESUMED;

  public boolean isAtLeast(p_2 state) {
    return compareTo(state) >= 0;
  }
}
