// Stand-in for kotlin.jvm.functions.Function2 under the name x8.Function2: an x8.p_2 whose body is invoke(...).
package x8;

public interface Function2 extends x8.p_2 {
  @Override
  Object invoke(Object p1, Object p2);

  @Override
  default Object h(Object p1, Object p2) {
    return invoke(p1, p2);
  }
}
