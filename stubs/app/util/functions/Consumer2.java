// Stand-in for kotlin.jvm.functions.Function1 under the name app.util.functions.Consumer2: an x8.l_2 whose body is accept(...).
package app.util.functions;

public interface Consumer2<P1, R> extends x8.l_2<P1, R> {
  R accept(P1 p1);

  @Override
  default R i(P1 p1) {
    return accept(p1);
  }
}
