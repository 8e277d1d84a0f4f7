// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: i(p1) is invoke(p1).
package x8;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, k8.b_2<R> {
  R i(P1 p1);

  @Override
  default R invoke(P1 p1) {
    return i(p1);
  }
}
