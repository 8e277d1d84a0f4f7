// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.Consumer2: an x8.l_2 whose body is invoke(...).
package app.functions;

public interface Consumer2 extends x8.l_2 {
  @Override
  Object invoke(Object p1);

  @Override
  default Object i(Object p1) {
    return invoke(p1);
  }
}
