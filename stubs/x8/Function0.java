// Stand-in for kotlin.jvm.functions.Function0 under the name x8.Function0: an x8.a_2 whose body is invoke(...).
package x8;

public interface Function0 extends x8.a_2 {
  @Override
  Object invoke();

  @Override
  default Object a() {
    return invoke();
  }
}
