// Stand-in for androidx.lifecycle.Lifecycle under its shrunk name (LifecycleRegistry extends it): a() = addObserver, e() = removeObserver, getCurrentState().
package androidx.lifecycle;

public abstract class w_2 {
  /** addObserver(observer) */
  public abstract void a(Object observer);

  /** removeObserver(observer) */
  public abstract void e(Object observer);

  public abstract p_2 getCurrentState();
}
