// Stand-in for kotlin.jvm.functions.Function2 under the name x8.BinaryFunction: an x8.p_2 whose body is invoke(...).
package x8;

public interface BinaryFunction<P1, P2, R> extends x8.p_2<P1, P2, R> {
  @Override
  R invoke(P1 p1, P2 p2);

  @Override
  default R h(P1 p1, P2 p2) {
    return invoke(p1, p2);
  }
}
