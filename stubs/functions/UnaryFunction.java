// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryFunction: an x8.l_2 whose body is apply(p1).
package functions;

public interface UnaryFunction extends x8.l_2 {
  Object apply(Object p1);

  @Override
  default Object i(Object p1) {
    return apply(p1);
  }
}
