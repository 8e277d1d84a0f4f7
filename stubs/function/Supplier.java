// Stand-in for kotlin.jvm.functions.Function0 under the name function.Supplier: an x8.a_2 whose body is compute(...).
package function;

public interface Supplier<R> extends x8.a_2<R> {
  R compute();

  @Override
  default R a() {
    return compute();
  }
}
