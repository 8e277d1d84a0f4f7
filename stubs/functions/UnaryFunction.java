// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryFunction: an x8.l_2 whose body is apply(p1).
package functions;

public interface UnaryFunction<P1, R> extends x8.l_2<P1, R> {
  R apply(P1 p1);

  @Override
  default R i(P1 p1) {
    return apply(p1);
  }
}
