// Stand-in for kotlin.jvm.functions.Function0 under the name app.functions.Supplier: an
// app.util.functions.Supplier (so an x8.a_2) whose body is invoke().
package app.functions;

public interface Supplier extends app.util.functions.Supplier {
  @Override
  Object invoke();

  @Override
  default Object get() {
    return invoke();
  }
}
