// Stand-in for kotlin.jvm.functions.Function2 under the name functions.BinaryFunction: an x8.p_2 whose body is accept(...).
package functions;

public interface BinaryFunction extends x8.p_2 {
  /** Implementations give one of accept or apply; each of these names calls the other. */
  default Object accept(Object p1, Object p2) {
    return apply(p1, p2);
  }

  default Object apply(Object p1, Object p2) {
    return accept(p1, p2);
  }

  @Override
  default Object h(Object p1, Object p2) {
    return accept(p1, p2);
  }
}
