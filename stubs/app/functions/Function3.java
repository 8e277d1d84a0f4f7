// Stand-in for kotlin.jvm.functions.Function3 under the name app.functions.Function3: an x8.q_2 whose body is invoke(...).
package app.functions;

public interface Function3 extends x8.q_2 {
  @Override
  Object invoke(Object p1, Object p2, Object p3);

  @Override
  default Object g(Object p1, Object p2, Object p3) {
    return invoke(p1, p2, p3);
  }
}
