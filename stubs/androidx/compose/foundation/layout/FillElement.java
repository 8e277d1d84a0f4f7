// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth / fillMaxHeight / fillMaxSize with a fraction.
package androidx.compose.foundation.layout;

/**
 * This stub only stores the direction and fraction; unlike the library's FillElement, it creates
 * no node, so it never sizes a child to a fraction of the incoming maximum.
 */
public final class FillElement implements f1.q_2 {
  /** 0 vertical (height), 1 horizontal (width), 2 both. */
  public final int direction;
  public final float fraction;

  public FillElement(int direction, float fraction) {
    this.direction = direction;
    this.fraction = fraction;
  }

  public static FillElement width(float fraction) { return new FillElement(1, fraction); }

  public static FillElement height(float fraction) { return new FillElement(0, fraction); }

  public static FillElement size(float fraction) { return new FillElement(2, fraction); }

  @Override public boolean equals(Object o) {
    return o instanceof FillElement && ((FillElement) o).direction == direction && ((FillElement) o).fraction == fraction;
  }

  @Override public int hashCode() { return direction * 31 + Float.hashCode(fraction); }

  @Override public String toString() {
    return (direction == 1 ? "fillMaxWidth" : direction == 0 ? "fillMaxHeight" : "fillMaxSize") + "(" + fraction + ")";
  }
}
