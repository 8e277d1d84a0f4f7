// Stand-in for kotlin.jvm.functions.Function0 under the name x8.Supplier: an x8.a_2 whose body is invoke(...).
package x8;

public interface Supplier<R> extends x8.a_2<R> {
  @Override
  R invoke();

  @Override
  default R a() {
    return invoke();
  }
}
