// Stand-in for kotlin.jvm.functions.Function1 under the name x8.Consumer2: an x8.l_2 whose body is invoke(...).
package x8;

public interface Consumer2<P1, R> extends x8.l_2<P1, R> {
  @Override
  R invoke(P1 p1);

  @Override
  default R i(P1 p1) {
    return invoke(p1);
  }
}
