// Stand-in for kotlin.Unit under its shrunk name: the one value `a` that functions with no result return.
package k8;

public final class l_2 implements Unit, core.Unit, core.UnitValue, base.Unit, base.UnitValue,
    app.util.types.Unit, app.core.Unit, app.base.UnitValue, app.lang.UnitValue, app.core.Done,
    app.lang.NoValue {
  public static final l_2 a = new l_2();

  private l_2() {}

  /** Turns kotlin's own Unit (as returned by Kotlin code) into this value; other values pass. */
  public static Object of(Object value) {
    return value == kotlin.Unit.INSTANCE ? a : value;
  }

  @Override
  public String toString() {
    return kotlin.Unit.INSTANCE.toString();
  }
}
