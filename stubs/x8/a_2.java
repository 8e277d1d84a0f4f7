// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: a() is invoke().
package x8;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, k8.b_2<R> {
  R a();

  @Override
  default R invoke() {
    return a();
  }
}
