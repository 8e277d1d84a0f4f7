// Stand-in for the suspend predicate `{ it > 0f }` (waiting for a positive motion duration scale) under its shrunk name.
package t;

public final class c0_2 extends q8.i_2 implements x8.p_2 {
  public final Object k;

  public c0_2(int arity, o8.c_2 completion) {
    this(arity, completion, null);
  }

  private c0_2(int arity, o8.c_2 completion, Object value) {
    super(arity, completion);
    this.k = value;
  }

  @Override public Object h(Object value, Object continuation) {
    return ((c0_2) o(value, (o8.c_2) continuation)).r(k8.l_2.a);
  }

  @Override public o8.c_2 o(Object value, o8.c_2 completion) {
    return new c0_2(2, completion, value);
  }

  @Override public Object r(Object result) {
    return Boolean.valueOf(k instanceof Number && ((Number) k).floatValue() > 0f);
  }
}
