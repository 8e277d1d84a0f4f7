// Stand-in for kotlin.jvm.functions.Function0 under the name app.util.functions.Supplier: a functions.Supplier
// (so an x8.a_2) whose body is get().
package app.util.functions;

public interface Supplier extends functions.Supplier {
  @Override
  Object get();
}
