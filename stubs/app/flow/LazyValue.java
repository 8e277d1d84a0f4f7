// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (rememberSaveable's saver, value and registration; a SaverScope c1.b_2) under an app-looking name.
package app.flow;

public class LazyValue extends c1.b_2 {
  /** The Saver. */
  public a5.f_2 converter;
  /** The remembered value. */
  public Object value;

  public LazyValue(c1.g_2 registry, a5.f_2 converter, Object value) {
    super(registry);
    this.converter = converter;
    this.value = value;
  }

  /** The value provider handed to the registry: the saved form of the current value. */
  public Object save() {
    if (value == null) throw new IllegalArgumentException("Value should be initialized");
    return converter.convert(this, value);
  }
}
