// Stand-in for androidx.compose.ui.geometry.Offset under its real name, Kotlin-friendly (x, y, operators); implemented by the boxed l1.b_2 Offset.
package androidx.compose.ui.geometry;

public interface Offset {
  /** Offset.Zero */
  Offset Zero = new l1.b_2(0L);

  /** Offset.Unspecified */
  Offset Unspecified = new l1.b_2(l1.b_2.UNSPECIFIED);

  /** The packed value: x float bits high, y low. */
  long getPackedValue();

  default float getX() { return l1.b_2.x(getPackedValue()); }

  default float getY() { return l1.b_2.y(getPackedValue()); }

  default float component1() { return getX(); }

  default float component2() { return getY(); }

  default float getDistance() { return l1.b_2.c(getPackedValue()); }

  default float getDistanceSquared() { return l1.b_2.h(getPackedValue()); }

  default boolean isValid() { return !Float.isNaN(getX()) && !Float.isNaN(getY()); }

  default Offset plus(Offset other) { return new l1.b_2(l1.b_2.e(getPackedValue(), other.getPackedValue())); }

  default Offset minus(Offset other) { return new l1.b_2(l1.b_2.d(getPackedValue(), other.getPackedValue())); }

  default Offset times(float operand) { return new l1.b_2(l1.b_2.f(operand, getPackedValue())); }

  default Offset div(float operand) { return new l1.b_2(l1.b_2.g(getPackedValue(), operand)); }

  default Offset unaryMinus() { return new l1.b_2(l1.b_2.pack(-getX(), -getY())); }

  default Offset copy(float x, float y) { return new l1.b_2(l1.b_2.pack(x, y)); }

  /** Offset(x, y). */
  static Offset of(float x, float y) { return new l1.b_2(l1.b_2.pack(x, y)); }
}
