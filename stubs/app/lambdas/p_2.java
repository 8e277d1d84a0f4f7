// Stand-in for androidx.compose.foundation.layout.BoxKt under an app-looking shrunk name: b = placeInBox.
package app.lambdas;

public final class p_2 {
  private p_2() {}

  /**
   * placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment): the child goes where its own
   * alignment (the measurable's parent data, when it is one) or else the box's alignment puts a child of its size in
   * the box.
   */
  public static void b(c2.w0_2 scope, c2.x0_2 placeable, c2.l0_2 measurable, b3.m_2 layoutDirection, int boxWidth, int boxHeight, f1.h_2 alignment) {
    Object parentData = measurable.getParentData();
    f1.h_2 childAlignment = parentData instanceof f1.h_2 ? (f1.h_2) parentData : alignment;
    long size = ((long) placeable.g << 32) | (placeable.h & 0xffffffffL);
    long space = ((long) boxWidth << 32) | (boxHeight & 0xffffffffL);
    c2.w0_2.j(scope, placeable, childAlignment.a(size, space, layoutDirection));
  }
}
