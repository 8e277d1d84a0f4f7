// Stand-in for androidx.compose.ui.geometry.Rect under its real name, Kotlin-friendly (left/top/right/bottom, inflate, contains); implemented by l1.c_2.
package androidx.compose.ui.geometry;

/**
 * Unlike the library's Rect, which is a data class, this is an interface and leaves out members
 * such as size, isInfinite, isFinite, minDimension and centerLeft.
 */
public interface Rect {
  /** Rect.Zero */
  Rect Zero = new l1.c_2(0f, 0f, 0f, 0f);

  float getLeft();

  float getTop();

  float getRight();

  float getBottom();

  default float getWidth() { return getRight() - getLeft(); }

  default float getHeight() { return getBottom() - getTop(); }

  default Offset getTopLeft() { return Offset.of(getLeft(), getTop()); }

  default Offset getTopRight() { return Offset.of(getRight(), getTop()); }

  default Offset getBottomLeft() { return Offset.of(getLeft(), getBottom()); }

  default Offset getBottomRight() { return Offset.of(getRight(), getBottom()); }

  default Offset getCenter() { return Offset.of(getLeft() + getWidth() / 2f, getTop() + getHeight() / 2f); }

  default boolean isEmpty() { return getLeft() >= getRight() || getTop() >= getBottom(); }

  default Rect inflate(float delta) {
    return new l1.c_2(getLeft() - delta, getTop() - delta, getRight() + delta, getBottom() + delta);
  }

  default Rect deflate(float delta) { return inflate(-delta); }

  default Rect translate(Offset offset) { return translate(offset.getX(), offset.getY()); }

  default Rect translate(float dx, float dy) {
    return new l1.c_2(getLeft() + dx, getTop() + dy, getRight() + dx, getBottom() + dy);
  }

  default Rect intersect(Rect other) {
    return new l1.c_2(Math.max(getLeft(), other.getLeft()), Math.max(getTop(), other.getTop()),
        Math.min(getRight(), other.getRight()), Math.min(getBottom(), other.getBottom()));
  }

  default boolean overlaps(Rect other) {
    return getRight() > other.getLeft() && other.getRight() > getLeft() && getBottom() > other.getTop()
        && other.getBottom() > getTop();
  }

  /** contains(offset): left and top inclusive, right and bottom exclusive. */
  default boolean contains(Offset offset) {
    float x = offset.getX(), y = offset.getY();
    return x >= getLeft() && x < getRight() && y >= getTop() && y < getBottom();
  }

  /** Rect(left, top, right, bottom). */
  static Rect of(float left, float top, float right, float bottom) { return new l1.c_2(left, top, right, bottom); }
}
