// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf) under its shrunk name.
package t0;

public class b0_2 {
  /** the default value factory (a Function0) */
  public final Object defaultFactory;
  private volatile boolean computed;
  private Object defaultValue;

  public b0_2(Object defaultFactory) {
    this.defaultFactory = defaultFactory;
  }

  /** The value read where nothing was provided. */
  @SuppressWarnings("unchecked")
  public synchronized Object defaultValue() {
    if (!computed) {
      defaultValue = defaultFactory == null ? null : ((kotlin.jvm.functions.Function0) defaultFactory).invoke();
      computed = true;
    }
    return defaultValue;
  }

  /** provides(value) */
  public o1_2 a(Object value) {
    return new o1_2(this, value);
  }

  /** current: the value seen by the composition composing on this thread. */
  public Object b(Object composer) {
    return ((r_2) composer).j(this);
  }
}
