// Stand-in for androidx.compose.ui.geometry.RoundRect (the value z9.l_2.k builds): bounds plus four packed CornerRadius values.
package l1;

public final class RoundRect {
  public final float left, top, right, bottom;
  /** CornerRadius per corner: x float bits high, y low. */
  public final long topLeft, topRight, bottomRight, bottomLeft;

  public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomRight = bottomRight;
    this.bottomLeft = bottomLeft;
  }

  /** RoundRect(left, top, right, bottom, cornerRadius) with the same radius on all corners. */
  public RoundRect(float left, float top, float right, float bottom, long cornerRadius) {
    this(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
  }

  public float width() { return right - left; }
  public float height() { return bottom - top; }

  @Override public boolean equals(Object o) {
    if (!(o instanceof RoundRect)) return false;
    RoundRect r = (RoundRect) o;
    return r.left == left && r.top == top && r.right == right && r.bottom == bottom && r.topLeft == topLeft
        && r.topRight == topRight && r.bottomRight == bottomRight && r.bottomLeft == bottomLeft;
  }

  @Override public int hashCode() {
    return java.util.Objects.hash(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft);
  }

  @Override public String toString() {
    return "RoundRect(rect=" + new c_2(left, top, right, bottom) + ", radius=" + b_2.g0.fixed(Float.intBitsToFloat((int) (topLeft >> 32))) + ")";
  }
}
