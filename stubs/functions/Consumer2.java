// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Consumer2: an x8.l_2 (and the
// app.functions / app.util.functions Consumer2) whose body is accept(p1) or apply(p1).
package functions;

public interface Consumer2<P1, R> extends app.functions.Consumer2<P1, R>, app.util.functions.Consumer2<P1, R> {
  /** Implementations give one of accept or apply; each of these names calls the other. */
  @Override
  default R accept(P1 p1) {
    return apply(p1);
  }

  default R apply(P1 p1) {
    return accept(p1);
  }

  @Override
  default R invoke(P1 p1) {
    return accept(p1);
  }

  @Override
  default R i(P1 p1) {
    return accept(p1);
  }
}
