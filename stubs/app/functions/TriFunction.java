// Stand-in for kotlin.jvm.functions.Function3 under the name app.functions.TriFunction: an x8.q_2 whose body is invoke(...).
package app.functions;

public interface TriFunction<P1, P2, P3, R> extends x8.q_2<P1, P2, P3, R> {
  @Override
  R invoke(P1 p1, P2 p2, P3 p3);

  @Override
  default R g(P1 p1, P2 p2, P3 p3) {
    return invoke(p1, p2, p3);
  }
}
