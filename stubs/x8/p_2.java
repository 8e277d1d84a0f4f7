// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name: h(...) is invoke(...). It takes no type
// parameters, as the Kotlin files name it raw; a kotlinx scope or continuation handed to invoke is seen
// under the tree's names. The tree also casts the same type to functions.BinaryFunction, so that name is
// a supertype here and its accept/apply run h.
package x8;

public interface p_2 extends kotlin.jvm.functions.Function2, k8.b_2, functions.BinaryFunction {
  @Override
  Object h(Object p1, Object p2);

  @Override
  default Object accept(Object p1, Object p2) {
    return h(p1, p2);
  }

  @Override
  default Object apply(Object p1, Object p2) {
    return h(p1, p2);
  }

  @Override
  default Object invoke(Object p1, Object p2) {
    return h(Adapt.receiver(p1), Adapt.arg(p2));
  }
}
