// Stand-in for androidx.compose.ui.unit.Dp under its real name, Kotlin-friendly (value, arithmetic); implemented by the boxed b3.f_2 Dp.
package androidx.compose.ui.unit;

public interface Dp {
  float getValue();

  default Dp plus(Dp other) { return new b3.f_2(getValue() + other.getValue()); }

  default Dp minus(Dp other) { return new b3.f_2(getValue() - other.getValue()); }

  default Dp times(float k) { return new b3.f_2(getValue() * k); }

  default Dp div(float k) { return new b3.f_2(getValue() / k); }

  /** compareTo (a Kotlin operator). */
  default int compareTo(Dp other) { return Float.compare(getValue(), other.getValue()); }

  /** Dp(value). */
  static Dp of(float value) { return new b3.f_2(value); }
}
