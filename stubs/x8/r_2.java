// Stand-in for kotlin.jvm.functions.Function4 under its shrunk name: l(...) is invoke(...). It takes no type
// parameters, as the Kotlin files name it raw; a kotlinx scope or continuation handed to invoke is seen
// under the tree's names.
package x8;

public interface r_2 extends kotlin.jvm.functions.Function4, k8.b_2 {
  Object l(Object p1, Object p2, Object p3, Object p4);

  @Override
  default Object invoke(Object p1, Object p2, Object p3, Object p4) {
    return l(Adapt.arg(p1), Adapt.arg(p2), Adapt.arg(p3), Adapt.arg(p4));
  }
}
