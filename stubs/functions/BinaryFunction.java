// Stand-in for kotlin.jvm.functions.Function2 under the name functions.BinaryFunction: an x8.p_2 whose body is accept(...).
package functions;

public interface BinaryFunction<P1, P2, R> extends x8.p_2<P1, P2, R> {
  /** Implementations give one of accept or apply; each of these names calls the other. */
  default R accept(P1 p1, P2 p2) {
    return apply(p1, p2);
  }

  default R apply(P1 p1, P2 p2) {
    return accept(p1, p2);
  }

  @Override
  default R h(P1 p1, P2 p2) {
    return accept(p1, p2);
  }
}
