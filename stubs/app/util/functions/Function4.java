// Stand-in for kotlin.jvm.functions.Function4 under the name app.util.functions.Function4: an x8.r_2 whose body is invoke(...).
package app.util.functions;

public interface Function4<P1, P2, P3, P4, R> extends x8.r_2<P1, P2, P3, P4, R> {
  @Override
  R invoke(P1 p1, P2 p2, P3 p3, P4 p4);

  @Override
  default R l(P1 p1, P2 p2, P3 p3, P4 p4) {
    return invoke(p1, p2, p3, p4);
  }
}
