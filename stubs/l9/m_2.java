// Stand-in for SharingStarted.Lazily's `first { it > 0 }` predicate (a suspend lambda) under its shrunk name:
// true once the subscription count is positive.
package l9;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class m_2 extends q8.i_2 implements x8.p_2 {
  private Object count;

  public m_2(int arity, kotlin.coroutines.Continuation completion) {
    super(arity, completion);
  }

  @Override
  public Object h(Object value, Object completion) {
    m_2 copy = (m_2) o(value, (o8.c_2) o8.c_2.of((kotlin.coroutines.Continuation) completion));
    return copy.r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    m_2 copy = new m_2(getArity(), completion);
    copy.count = value;
    return copy;
  }

  @Override
  public Object r(Object result) {
    w1.c_2.N(result);
    return ((Number) count).intValue() > 0;
  }
}
