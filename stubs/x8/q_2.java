// Stand-in for kotlin.jvm.functions.Function3 under its shrunk name: g(...) is invoke(...). It takes no type
// parameters, as the Kotlin files name it raw; a kotlinx scope or continuation handed to invoke is seen
// under the tree's names.
package x8;

public interface q_2 extends kotlin.jvm.functions.Function3, k8.b_2 {
  Object g(Object p1, Object p2, Object p3);

  @Override
  default Object invoke(Object p1, Object p2, Object p3) {
    return g(Adapt.arg(p1), Adapt.arg(p2), Adapt.arg(p3));
  }
}
