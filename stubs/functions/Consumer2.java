// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Consumer2: an x8.l_2 (and the
// app.functions / app.util.functions Consumer2, and x8.Function1, which BalanceCard takes) whose body is accept(p1) or apply(p1).
package functions;

public interface Consumer2 extends app.functions.Consumer2, app.util.functions.Consumer2, x8.Function1 {
  /** Implementations give one of accept or apply; each of these names calls the other. */
  @Override
  default Object accept(Object p1) {
    return apply(p1);
  }

  default Object apply(Object p1) {
    return accept(p1);
  }

  @Override
  default Object invoke(Object p1) {
    return accept(p1);
  }

  @Override
  default Object i(Object p1) {
    return accept(p1);
  }
}
