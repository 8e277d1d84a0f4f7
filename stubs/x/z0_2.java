// Stand-in for ScrollableNode's scrollBy(x, y) semantics-action suspend lambda under its shrunk name: scrolls the logic by the offset.
package x;

public final class z0_2 extends q8.i_2 implements x8.p_2 {
  public final a1_2 k;
  public final float l;
  public final float m;

  public z0_2(a1_2 node, float x, float y, o8.c_2 completion) {
    super(2, completion);
    this.k = node;
    this.l = x;
    this.m = y;
  }

  @Override public Object h(Object scope, Object continuation) {
    return ((z0_2) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
  }

  @Override public o8.c_2 o(Object value, o8.c_2 completion) {
    return new z0_2(k, l, m, completion);
  }

  @Override public Object r(Object result) {
    h1_2 logic = k.E;
    if (logic != null) {
      long offset = ((long) Float.floatToRawIntBits(l) << 32) | (Float.floatToRawIntBits(m) & 0xffffffffL);
      logic.c(logic.k, offset, 1);
    }
    return k8.l_2.a;
  }
}
