// Stand-in for kotlin.jvm.functions.Function1 under the name app.util.functions.Consumer2: an x8.l_2 whose body is accept(...).
package app.util.functions;

public interface Consumer2 extends x8.l_2 {
  Object accept(Object p1);

  @Override
  default Object i(Object p1) {
    return accept(p1);
  }
}
