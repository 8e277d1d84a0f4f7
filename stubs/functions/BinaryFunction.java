// Stand-in for kotlin.jvm.functions.Function2 under the name functions.BinaryFunction, whose body is accept(...)
// or apply(...). It is a supertype of x8.p_2 (the same library type under its shrunk name), so a value the
// tree built as an x8.p_2 passes a cast to this name too.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2, k8.b_2 {
  /** Implementations give one of accept, apply or h; accept and apply call each other. */
  default Object accept(Object p1, Object p2) {
    return apply(p1, p2);
  }

  default Object apply(Object p1, Object p2) {
    return accept(p1, p2);
  }

  default Object h(Object p1, Object p2) {
    return accept(p1, p2);
  }

  @Override
  default Object invoke(Object p1, Object p2) {
    return h(x8.Adapt.receiver(p1), x8.Adapt.arg(p2));
  }
}
