// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Supplier: an x8.a_2 whose body is get(...).
package functions;

public interface Supplier<R> extends x8.a_2<R> {
  /** Implementations give one of get or run; each of these names calls the other. */
  default R get() {
    return run();
  }

  default R run() {
    return get();
  }

  @Override
  default R a() {
    return get();
  }
}
