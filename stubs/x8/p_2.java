// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: h(...) is invoke(...). It takes no type
// parameters, as the Kotlin files name it raw; a kotlinx scope or continuation handed to invoke is seen
// under the tree's names.
package x8;

public interface p_2 extends kotlin.jvm.functions.Function2, k8.b_2 {
  Object h(Object p1, Object p2);

  @Override
  default Object invoke(Object p1, Object p2) {
    return h(Adapt.arg(p1), Adapt.arg(p2));
  }
}
