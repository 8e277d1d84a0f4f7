// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name: l(p1, p2, p3, p4) is invoke.
package x8;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, k8.b_2<R> {
  R l(P1 p1, P2 p2, P3 p3, P4 p4);

  @Override
  default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
    return l(p1, p2, p3, p4);
  }
}
