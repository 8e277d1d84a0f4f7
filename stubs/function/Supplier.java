// Stand-in for kotlin.jvm.functions.Function0 under the name function.Supplier: an x8.a_2 whose body is compute(...).
package function;

public interface Supplier extends x8.a_2 {
  Object compute();

  @Override
  default Object a() {
    return compute();
  }
}
