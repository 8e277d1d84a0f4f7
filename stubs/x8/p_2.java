// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: h(p1, p2) is invoke(p1, p2).
package x8;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, k8.b_2<R> {
  R h(P1 p1, P2 p2);

  @Override
  default R invoke(P1 p1, P2 p2) {
    return h(p1, p2);
  }
}
