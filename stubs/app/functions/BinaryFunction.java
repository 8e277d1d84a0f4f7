// Stand-in for kotlin.jvm.functions.Function2 under the name app.functions.BinaryFunction: an x8.p_2 whose body is invoke(...).
package app.functions;

public interface BinaryFunction extends x8.p_2 {
  @Override
  Object invoke(Object p1, Object p2);

  @Override
  default Object h(Object p1, Object p2) {
    return invoke(p1, p2);
  }
}
