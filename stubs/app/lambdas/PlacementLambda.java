// Stand-in for the placement block of foundation.layout's WrapContentNode (app.lambdas.FlexLayoutModifier) under a readable alias: places the child at the offset its alignment callback gives for the spare space.
package app.lambdas;

public final class PlacementLambda implements x8.l_2 {
  public final Object node;
  public final int width;
  public final c2.x0_2 placeable;
  public final int height;
  public final c2.o0_2 measureScope;

  public PlacementLambda(Object node, int width, c2.x0_2 placeable, int height, c2.o0_2 measureScope) {
    this.node = node;
    this.width = width;
    this.placeable = placeable;
    this.height = height;
    this.measureScope = measureScope;
  }

  /** The node's alignment callback (its public `content` field: (IntSize, LayoutDirection) -> IntOffset). */
  private static x8.p_2 alignmentCallback(Object node) {
    try {
      return (x8.p_2) node.getClass().getField("content").get(node);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no alignment callback on " + node, e);
    }
  }

  @Override
  public Object i(Object placementScope) {
    long offset = 0L;
    x8.p_2 callback = alignmentCallback(node);
    if (callback != null) {
      long space = b3.l_2.pack(width - placeable.g, height - placeable.h);
      Object result = callback.h(new b3.l_2(space), measureScope.getLayoutDirection());
      offset = result instanceof b3.j ? ((b3.j) result).a : ((Number) result).longValue();
    }
    c2.w0_2.j((c2.w0_2) placementScope, placeable, offset);
    return k8.l_2.a;
  }
}
