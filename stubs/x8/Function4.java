// Stand-in for kotlin.jvm.functions.Function4 under the name x8.Function4: an x8.r_2 whose body is invoke(...).
package x8;

public interface Function4 extends x8.r_2 {
  @Override
  Object invoke(Object p1, Object p2, Object p3, Object p4);

  @Override
  default Object l(Object p1, Object p2, Object p3, Object p4) {
    return invoke(p1, p2, p3, p4);
  }
}
