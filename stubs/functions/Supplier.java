// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Supplier: an x8.a_2 whose body is get(...). Also an x8.Function0 (BalanceCard takes that name).
package functions;

public interface Supplier extends x8.a_2, x8.Function0 {
  /** Implementations give one of get or run; each of these names calls the other. */
  default Object get() {
    return run();
  }

  default Object run() {
    return get();
  }

  @Override
  default Object a() {
    return get();
  }

  @Override
  default Object invoke() {
    return get();
  }
}
